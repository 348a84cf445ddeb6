// Stand-in host (not the game): loads the mod as Forge would, makes one world with one player (Dev)
// and a client for that player, then reads commands from standard input, one a line, and prints
// what the player would see. The README lists the commands.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Console {
    private static String loadSummary;

    private final ServerLevel level;
    private final ServerPlayer player;
    private final Minecraft minecraft = Minecraft.m_91087_();

    /** A new world, with the mod loaded once for the whole program. */
    public Console() {
        loadMod();
        Host.out.println(loadSummary);
        level = new MinecraftServer().overworld();
        player = new ServerPlayer(level, "Dev");
        player.m_6034_(0.5, 64, 0.5);
        level.addFreshEntity(player);
        minecraft.f_91073_ = new ClientLevel();
        minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, "Dev");
        minecraft.f_91080_ = null;
        syncClientPlayer();
        // A version mismatch only prints a line and the player still joins, unlike the game, where
        // such a client cannot connect.
        for (SimpleChannel channel : NetworkRegistry.channels())
            if (!channel.acceptsOtherSide(channel.version(), channel.version())) Host.out.println("disconnected: incompatible network version " + channel.version());
        Host.out.println("Dev joined the world at 0.5 64 0.5");
    }

    public static void main(String[] args) throws IOException {
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) console.execute(line);
    }

    /** Finds the @Mod class of the mod whose mods.toml is on the class path, constructs it and fills the registries. */
    private static synchronized void loadMod() {
        if (loadSummary != null) return;
        try {
            URL toml = Console.class.getResource("/META-INF/mods.toml");
            if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            Host.modId = m.group(1);
            Language.getInstance().load(Host.modId);
            Class<?> modClass = findModClass(Path.of(toml.toURI()).getParent().getParent(), Host.modId);
            // The game's own blocks (air, water) are registered before the mod's, as in the game.
            Objects.requireNonNull(Blocks.f_50016_);
            modClass.getConstructor().newInstance();
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            // The game's order: blocks, then items, then the rest, so each RegistryObject resolves.
            for (ForgeRegistry<?> r : List.of((ForgeRegistry<?>) ForgeRegistries.BLOCKS, (ForgeRegistry<?>) ForgeRegistries.ITEMS,
                    (ForgeRegistry<?>) ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistry.of(Registries.f_256840_), ForgeRegistry.of(Registries.f_279569_)))
                modBus.post(new RegisterEvent(r));
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            modBus.post(setup);
            setup.runEnqueuedWork();
            String id = Host.modId;
            loadSummary = "loaded " + id + ": " + ((ForgeRegistry<?>) ForgeRegistries.BLOCKS).count(id) + " blocks, "
                    + ((ForgeRegistry<?>) ForgeRegistries.ITEMS).count(id) + " items, "
                    + ((ForgeRegistry<?>) ForgeRegistries.BLOCK_ENTITY_TYPES).count(id) + " block entity types, "
                    + ForgeRegistry.of(Registries.f_256840_).count(id) + " sound events, "
                    + ForgeRegistry.of(Registries.f_279569_).count(id) + " creative tabs, "
                    + NetworkRegistry.channels().stream().mapToInt(SimpleChannel::messageCount).sum() + " network packets";
        } catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    private static Class<?> findModClass(Path root, String modId) throws IOException, ClassNotFoundException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> c = Class.forName(name, false, Console.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) return c;
            }
        }
        throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
    }

    /** Runs one command line; a bad line prints an error and the console goes on. */
    public void execute(String line) {
        String[] a = line.trim().split("\\s+");
        if (a[0].isEmpty() || a[0].startsWith("#")) return;
        try {
            switch (a[0]) {
                case "place" -> place(a);
                case "set" -> { need(a, 5); level.m_7731_(pos(a, 2), block(a[1]).m_49966_(), 3); Host.out.println(level.m_8055_(pos(a, 2))); }
                case "show" -> show(pos(a, 1));
                case "break" -> { need(a, 4); Host.out.println(level.m_46961_(pos(a, 1), true) ? "broken" : "nothing to break"); }
                case "pick" -> { BlockPos p = pos(a, 1); BlockState s = level.m_8055_(p);
                    Host.out.println("[pick] " + s.m_60734_().getCloneItemStack(s, hit(p, Direction.UP), level, p, player)); }
                case "rotate" -> { need(a, 5); transform(pos(a, 1), level.m_8055_(pos(a, 1)).m_60717_(Rotation.valueOf(a[4].toUpperCase(Locale.ROOT)))); }
                case "mirror" -> { need(a, 5); transform(pos(a, 1), level.m_8055_(pos(a, 1)).m_60715_(Mirror.valueOf(a[4].toUpperCase(Locale.ROOT)))); }
                case "hold" -> hold(a);
                case "use" -> { BlockPos p = pos(a, 1);
                    // Only the main hand is passed to the block, unlike the game, which tries the
                    // main hand first and then the off hand.
                    Host.out.println("[use] " + level.m_8055_(p).use(level, player, InteractionHand.MAIN_HAND, hit(p, Direction.UP))); }
                case "useitem" -> useItem();
                case "chat" -> chat(line.trim().substring(4).trim());
                case "tp" -> { need(a, 4); player.m_6034_(num(a[1]), num(a[2]), num(a[3])); syncClientPlayer(); }
                case "walk" -> { BlockPos p = pos(a, 1); player.m_6034_(p.m_123341_() + 0.5, p.m_123342_() + 1, p.m_123343_() + 0.5); syncClientPlayer();
                    level.m_8055_(p).m_60734_().m_141947_(level, p, level.m_8055_(p), player); }
                case "power" -> { need(a, 5); level.setPowered(pos(a, 1), onOff(a[4])); }
                // Time advances only on this command, one level tick per count, unlike the game's
                // server, which ticks on its own 20 times a second.
                case "tick" -> { int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; for (int i = 0; i < n; i++) level.tick(); }
                case "effects" -> effects();
                case "creative" -> { need(a, 2); player.m_150110_().f_35937_ = onOff(a[1]); }
                case "reload" -> reload();
                case "screen" -> screen();
                case "click" -> click(line.trim().substring(5).trim());
                case "close" -> { minecraft.m_91152_(null); Host.out.println("[screen] closed"); }
                case "datagen" -> datagen(a);
                case "tabs" -> tabs();
                case "tooltip" -> { need(a, 2); List<Component> lines = new ArrayList<>();
                    item(a[1]).m_7373_(new ItemStack(item(a[1])), level, lines, TooltipFlag.NORMAL);
                    lines.forEach(c -> Host.out.println("[tooltip] " + Host.plain(c.getString()))); }
                default -> throw new IllegalArgumentException("unknown command " + a[0]);
            }
        } catch (RuntimeException | IOException e) {
            Host.out.println("error: " + (e.getMessage() == null ? e : e.getMessage()));
        }
    }

    private void place(String[] a) {
        need(a, 5);
        if (!(item(a[1]) instanceof BlockItem blockItem)) throw new IllegalArgumentException(a[1] + " places no block");
        BlockPos p = pos(a, 2);
        Direction face = a.length > 5 ? direction(a[5]) : Direction.UP;
        player.lookDirection = a.length > 6 ? direction(a[6]) : Direction.NORTH;
        // The player clicks the face of the block beside the spot; the new block goes on that face.
        BlockPlaceContext ctx = new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(blockItem), hit(p.m_121945_(face.m_122424_()), face));
        InteractionResult result = blockItem.m_40576_(ctx);
        Host.out.println(result.m_19077_() ? level.m_8055_(p).toString() : "cannot place");
    }

    /** An aim at the middle of the given face of the block at p. */
    private static BlockHitResult hit(BlockPos p, Direction face) {
        return new BlockHitResult(new Vec3(p.m_123341_() + 0.5 + face.stepX * 0.5, p.m_123342_() + 0.5 + face.stepY * 0.5,
                p.m_123343_() + 0.5 + face.stepZ * 0.5), face, p, false);
    }

    private void show(BlockPos p) {
        BlockState s = level.m_8055_(p);
        Host.out.println(s);
        Host.out.println("  light " + s.m_60791_());
        for (Direction d : Direction.values()) {
            int signal = s.getSignal(level, p, d);
            // A neighbour on side d.opposite asks with d: the signal leaves this block on that side.
            if (signal > 0) Host.out.println("  signal " + d.m_122424_().m_7912_() + " " + signal);
        }
        Host.out.println("  outline " + bounds(s.getShape(level, p)));
        Host.out.println("  collision " + bounds(s.getCollisionShape(level, p)));
        BlockEntity be = level.m_7702_(p);
        if (be != null) Host.out.println("  data " + be.saveWithoutMetadata());
    }

    private static String bounds(VoxelShape shape) {
        if (shape.m_83281_()) return "empty";
        AABB b = shape.m_83215_();
        return Stream.of(b.minX, b.minY, b.minZ).map(Console::px).collect(Collectors.joining(",")) + " to "
                + Stream.of(b.maxX, b.maxY, b.maxZ).map(Console::px).collect(Collectors.joining(","));
    }

    private static String px(double v) {
        double p = Math.round(v * 16 * 1000) / 1000.0;
        return p == Math.rint(p) ? String.valueOf((long) p) : String.valueOf(p);
    }

    private void transform(BlockPos p, BlockState next) {
        level.m_7731_(p, next, 2);
        Host.out.println(level.m_8055_(p));
    }

    private void hold(String[] a) {
        need(a, 2);
        InteractionHand hand = a.length > 2 && a[2].equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        player.m_21008_(hand, a[1].equals("empty") ? ItemStack.f_41583_ : new ItemStack(item(a[1])));
        Host.out.println("[hand] " + player.m_21120_(hand));
    }

    private void useItem() {
        ItemStack stack = player.m_21205_();
        if (stack.m_41619_()) throw new IllegalArgumentException("nothing in the hand");
        InteractionResultHolder<ItemStack> r = stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        ItemStack after = r.m_19095_().m_41619_() ? ItemStack.f_41583_ : r.m_19095_();
        player.m_21008_(InteractionHand.MAIN_HAND, after);
        Host.out.println("[useitem] " + r.m_19089_() + ", hand: " + after);
    }

    private void chat(String text) {
        if (!MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text, Component.m_237113_(text))))
            Host.out.println("<" + player.getScoreboardName() + "> " + text);
    }

    private void effects() {
        if (player.m_21220_().isEmpty()) Host.out.println("[effects] none");
        for (MobEffectInstance e : player.m_21220_())
            Host.out.println("[effect] " + e.m_19544_() + " " + e.m_19564_() + " " + e.m_19557_());
    }

    /** Saves each block entity and loads the data into a new one, as a world reload does. */
    private void reload() {
        List<BlockEntity> old = new ArrayList<>(level.blockEntities().values());
        for (BlockEntity be : old) {
            BlockState s = level.m_8055_(be.m_58899_());
            BlockEntity fresh = ((EntityBlock) s.m_60734_()).m_142194_(be.m_58899_(), s);
            fresh.load(be.saveWithoutMetadata());
            level.setBlockEntity(fresh);
        }
        Host.out.println("reloaded " + old.size() + " block entities");
    }

    private void screen() {
        Screen screen = minecraft.f_91080_;
        if (screen == null) {
            Host.out.println("[screen] none");
            return;
        }
        Host.out.println("[screen] " + screen.m_96628_().getString() + (screen.m_7043_() ? " (pauses the game)" : ""));
        screen.m_88315_(new GuiGraphics(), 0, 0, 0);
    }

    private void click(String label) {
        Screen screen = minecraft.f_91080_;
        if (screen == null) throw new IllegalArgumentException("no screen is open");
        Button button = screen.buttons().stream().filter(b -> b.m_6035_().getString().equals(label)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no button " + label));
        if (!button.isActive()) {
            Host.out.println("[click] " + label + " is inactive");
            return;
        }
        button.m_5691_();
        Host.out.println("[click] " + label);
    }

    private void datagen(String[] a) throws IOException {
        need(a, 2);
        DataGenerator generator = new DataGenerator(Path.of(a[1]));
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        generator.run();
    }

    private void tabs() {
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        for (CreativeModeTab tab : tabs.getValues()) {
            Host.out.println("[tab] " + Host.id(tabs.getKey(tab)) + ": " + tab.m_40786_().getString() + " (icon " + tab.m_40787_() + ")");
            Host.out.println("  " + tab.buildContents().stream().map(s -> s.m_41720_().toString()).collect(Collectors.joining(", ")));
        }
    }

    private void syncClientPlayer() {
        minecraft.f_91074_.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
    }

    private static void need(String[] a, int n) {
        if (a.length < n) throw new IllegalArgumentException("usage: see the README for " + a[0]);
    }

    private static BlockPos pos(String[] a, int from) {
        need(a, from + 3);
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static double num(String s) { return Double.parseDouble(s); }

    private static boolean onOff(String s) {
        if (!s.equals("on") && !s.equals("off")) throw new IllegalArgumentException("on or off, not " + s);
        return s.equals("on");
    }

    private static Direction direction(String s) {
        Direction d = Direction.byName(s);
        if (d == null) throw new IllegalArgumentException("no direction " + s);
        return d;
    }

    private static <T> T lookup(net.minecraftforge.registries.IForgeRegistry<T> registry, String id, String what) {
        T value = null;
        if (id.contains(":")) value = registry.getValue(new ResourceLocation(id));
        else for (String ns : List.of(Host.modId, "minecraft")) if (value == null) value = registry.getValue(new ResourceLocation(ns, id));
        if (value == null) throw new IllegalArgumentException("no " + what + " " + id);
        return value;
    }

    private static Block block(String id) { return lookup(ForgeRegistries.BLOCKS, id, "block"); }

    private static Item item(String id) { return lookup(ForgeRegistries.ITEMS, id, "item"); }
}
