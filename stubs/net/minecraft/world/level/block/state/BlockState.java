// Stand-in for Minecraft 1.20.1 (not the game): one state of a block; asks its block for its behaviour.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Block m_60734_() { return block; }

    public Block getBlock() { return m_60734_(); }

    public boolean m_60713_(Block other) { return block == other; }

    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return (T) v;
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) { return m_61143_(property); }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this + ", it is not an allowed value");
        // Unlike the game, which returns this same state when the value is unchanged and otherwise
        // looks the result up in a table each state precomputes, this builds a new value map and
        // asks the block's state definition for the matching state, even when the value is
        // unchanged.
        Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return block.m_49965_().with(next);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) { return m_61124_(property, value); }

    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }

    public BlockState m_60715_(Mirror mirror) { return block.m_6943_(this, mirror); }

    public FluidState m_60819_() { return block.m_5888_(this); }

    public boolean m_60815_() { return block.canOcclude; }

    public boolean m_60629_(BlockPlaceContext context) { return block.m_6864_(this, context); }

    public int m_60791_() { return block.lightEmission.applyAsInt(this); }

    public boolean isSignalSource() { return block.m_7899_(this); }

    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return block.m_6378_(this, level, pos, direction); }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.m_5940_(this, level, pos, CollisionContext.m_82749_()); }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return block.m_5909_(this, level, pos, CollisionContext.m_82749_()); }

    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }

    public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit); }

    public void neighborChanged(Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moving) { block.m_6861_(this, level, pos, from, fromPos, moving); }

    public void onPlace(Level level, BlockPos pos, BlockState old, boolean moving) { block.m_6807_(this, level, pos, old, moving); }

    public void onRemove(Level level, BlockPos pos, BlockState next, boolean moving) { block.m_6810_(this, level, pos, next, moving); }

    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { block.m_213897_(this, level, pos, random); }

    /** As the console writes a state: its id, then its properties sorted by name. */
    @Override
    public String toString() {
        // The game's state string begins with its block's own toString, which wraps the id in
        // Block{...}; this starts with the bare registry id, as a block state argument is written.
        String id = host.Host.id(ForgeRegistries.BLOCKS.getKey(block));
        if (values.isEmpty()) return id;
        Map<String, String> sorted = new TreeMap<>();
        values.forEach((p, v) -> sorted.put(p.m_61708_(), name(p, v)));
        return id + sorted.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> p, Comparable<?> v) { return p.m_6940_((T) v); }
}
