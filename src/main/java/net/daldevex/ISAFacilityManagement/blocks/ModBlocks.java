/*
 * Declares the mod's blocks in one deferred block register and, for most of them, queues a block
 * item under the same name in ModItems.ITEMS. Field initializers run in textual order when the
 * class loads and only queue suppliers. The static block then generates a themed wall set in
 * nested loops and records it, with WALL_A and WALL_B, in BLOCKS_MAP for lookup by name. No block
 * exists until register(IEventBus) attaches BLOCKS to a mod bus and the registry event calls each
 * supplier.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.daldevex.ISAFacilityManagement.blocks.custom.CA017;
import net.daldevex.ISAFacilityManagement.blocks.custom.CA142;
import net.daldevex.ISAFacilityManagement.blocks.custom.CA142B;
import net.daldevex.ISAFacilityManagement.blocks.custom.KeypadBlock;
import net.daldevex.ISAFacilityManagement.item.ModItems;

public class ModBlocks {
    /**
     * Every entry shares the namespace isafacilitymanagementforge, and the name given to register
     * becomes the path, so "floor_a" is stored as isafacilitymanagementforge:floor_a.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "isafacilitymanagementforge");

    // Keypad Block
    public static final RegistryObject<Block> KEYPAD_BLOCK = registerBlock(
            "keypad",
            () -> new KeypadBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(3.5f)));

    // Default Floor Blocks
    public static final RegistryObject<Block> CONTAINMENT_FLOOR_A =
            registerBlock("containment_floor_a", Block_Default_A::new);

    /**
     * The outer lambda runs when the register builds the stair. The inner supplier calls
     * CONTAINMENT_FLOOR_A.get() only when Stair_Default_A asks for the state, so the base field
     * need not be resolved while this initializer runs. Every *_STAIRS field below repeats this
     * pattern and points at the base declared just above it.
     */
    public static final RegistryObject<Block> CONTAINMENT_FLOOR_A_STAIRS =
            registerBlock("containment_floor_a_stairs", () ->
                    new Stair_Default_A(() -> CONTAINMENT_FLOOR_A.get().m_49966_()));

    /**
     * The slab is built by Slab_Default_A with no reference to CONTAINMENT_FLOOR_A. Every *_SLAB
     * field uses the same constructor, so slabs differ only by their registry name.
     */
    public static final RegistryObject<Block> CONTAINMENT_FLOOR_A_SLAB =
            registerBlock("containment_floor_a_slab", Slab_Default_A::new);

    /**
     * All base floor, wall and ceiling blocks, both hazard blocks and VENT use
     * Block_Default_A::new. They are therefore the same class and are told apart only by the name
     * passed to registerBlock.
     */
    public static final RegistryObject<Block> CONTAINMENT_FLOOR_B =
            registerBlock("containment_floor_b", Block_Default_A::new);

    public static final RegistryObject<Block> CONTAINMENT_FLOOR_B_STAIRS =
            registerBlock("containment_floor_b_stairs", () ->
                    new Stair_Default_A(() -> CONTAINMENT_FLOOR_B.get().m_49966_()));

    public static final RegistryObject<Block> CONTAINMENT_FLOOR_B_SLAB =
            registerBlock("containment_floor_b_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> FLOOR_DIRTY_A =
            registerBlock("floor_dirty_a", Block_Default_A::new);

    public static final RegistryObject<Block> FLOOR_DIRTY_A_STAIRS =
            registerBlock("floor_dirty_a_stairs", () ->
                    new Stair_Default_A(() -> FLOOR_DIRTY_A.get().m_49966_()));

    public static final RegistryObject<Block> FLOOR_DIRTY_A_SLAB =
            registerBlock("floor_dirty_a_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> FLOOR_DIRTY_B =
            registerBlock("floor_dirty_b", Block_Default_A::new);

    public static final RegistryObject<Block> FLOOR_DIRTY_B_STAIRS =
            registerBlock("floor_dirty_b_stairs", () ->
                    new Stair_Default_A(() -> FLOOR_DIRTY_B.get().m_49966_()));

    public static final RegistryObject<Block> FLOOR_DIRTY_B_SLAB =
            registerBlock("floor_dirty_b_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> FLOOR_A =
            registerBlock("floor_a", Block_Default_A::new);

    public static final RegistryObject<Block> FLOOR_A_STAIRS =
            registerBlock("floor_a_stairs", () ->
                    new Stair_Default_A(() -> FLOOR_A.get().m_49966_()));

    public static final RegistryObject<Block> FLOOR_A_SLAB =
            registerBlock("floor_a_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> FLOOR_B =
            registerBlock("floor_b", Block_Default_A::new);

    public static final RegistryObject<Block> FLOOR_B_STAIRS =
            registerBlock("floor_b_stairs", () ->
                    new Stair_Default_A(() -> FLOOR_B.get().m_49966_()));

    public static final RegistryObject<Block> FLOOR_B_SLAB =
            registerBlock("floor_b_slab", Slab_Default_A::new);

    // Wall Blocks
    public static final RegistryObject<Block> WALL_A =
            registerBlock("wall_a", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_A_STAIRS =
            registerBlock("wall_a_stairs", () ->
                    new Stair_Default_A(() -> WALL_A.get().m_49966_()));

    public static final RegistryObject<Block> WALL_A_SLAB =
            registerBlock("wall_a_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_B =
            registerBlock("wall_b", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_B_STAIRS =
            registerBlock("wall_b_stairs", () ->
                    new Stair_Default_A(() -> WALL_B.get().m_49966_()));

    public static final RegistryObject<Block> WALL_B_SLAB =
            registerBlock("wall_b_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_A_A =
            registerBlock("wall_mid_a_a", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_A_A_STAIRS =
            registerBlock("wall_mid_a_a_stairs", () ->
                    new Stair_Default_A(() -> WALL_MID_A_A.get().m_49966_()));

    public static final RegistryObject<Block> WALL_MID_A_A_SLAB =
            registerBlock("wall_mid_a_a_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_A_B =
            registerBlock("wall_mid_a_b", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_A_B_STAIRS =
            registerBlock("wall_mid_a_b_stairs", () ->
                    new Stair_Default_A(() -> WALL_MID_A_B.get().m_49966_()));

    public static final RegistryObject<Block> WALL_MID_A_B_SLAB =
            registerBlock("wall_mid_a_b_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_B_A =
            registerBlock("wall_mid_b_a", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_B_A_STAIRS =
            registerBlock("wall_mid_b_a_stairs", () ->
                    new Stair_Default_A(() -> WALL_MID_B_A.get().m_49966_()));

    public static final RegistryObject<Block> WALL_MID_B_A_SLAB =
            registerBlock("wall_mid_b_a_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_B_B =
            registerBlock("wall_mid_b_b", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_B_B_STAIRS =
            registerBlock("wall_mid_b_b_stairs", () ->
                    new Stair_Default_A(() -> WALL_MID_B_B.get().m_49966_()));

    public static final RegistryObject<Block> WALL_MID_B_B_SLAB =
            registerBlock("wall_mid_b_b_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_A_C =
            registerBlock("wall_mid_a_c", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_A_C_STAIRS =
            registerBlock("wall_mid_a_c_stairs", () ->
                    new Stair_Default_A(() -> WALL_MID_A_C.get().m_49966_()));

    public static final RegistryObject<Block> WALL_MID_A_C_SLAB =
            registerBlock("wall_mid_a_c_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_B_C =
            registerBlock("wall_mid_b_c", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_MID_B_C_STAIRS =
            registerBlock("wall_mid_b_c_stairs", () ->
                    new Stair_Default_A(() -> WALL_MID_B_C.get().m_49966_()));

    public static final RegistryObject<Block> WALL_MID_B_C_SLAB =
            registerBlock("wall_mid_b_c_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_TOP_A =
            registerBlock("wall_top_a", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_TOP_A_STAIRS =
            registerBlock("wall_top_a_stairs", () ->
                    new Stair_Default_A(() -> WALL_TOP_A.get().m_49966_()));

    public static final RegistryObject<Block> WALL_TOP_A_SLAB =
            registerBlock("wall_top_a_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> WALL_TOP_B =
            registerBlock("wall_top_b", Block_Default_A::new);

    public static final RegistryObject<Block> WALL_TOP_B_STAIRS =
            registerBlock("wall_top_b_stairs", () ->
                    new Stair_Default_A(() -> WALL_TOP_B.get().m_49966_()));

    public static final RegistryObject<Block> WALL_TOP_B_SLAB =
            registerBlock("wall_top_b_slab", Slab_Default_A::new);

    // Ceiling Blocks
    public static final RegistryObject<Block> CEILING_A =
            registerBlock("ceiling_a", Block_Default_A::new);

    public static final RegistryObject<Block> CEILING_A_STAIRS =
            registerBlock("ceiling_a_stairs", () ->
                    new Stair_Default_A(() -> CEILING_A.get().m_49966_()));

    public static final RegistryObject<Block> CEILING_A_SLAB =
            registerBlock("ceiling_a_slab", Slab_Default_A::new);

    public static final RegistryObject<Block> CEILING_B =
            registerBlock("ceiling_b", Block_Default_A::new);

    public static final RegistryObject<Block> CEILING_B_STAIRS =
            registerBlock("ceiling_b_stairs", () ->
                    new Stair_Default_A(() -> CEILING_B.get().m_49966_()));

    public static final RegistryObject<Block> CEILING_B_SLAB =
            registerBlock("ceiling_b_slab", Slab_Default_A::new);

    // Card Reader
    public static final RegistryObject<KeycardReaderBlock> KEYCARD_READER = registerBlock(
            "keycard_reader",
            KeycardReaderBlock::new);

    // Buttons
    public static final RegistryObject<ButtonBlock> BUTTON = registerBlock(
            "button",
            ButtonBlock::new);


    // Hazard Blocks
    public static final RegistryObject<Block> RED_HAZARD =
            registerBlock("red_hazard", Block_Default_A::new);

    public static final RegistryObject<Block> YELLOW_HAZARD =
            registerBlock("yellow_hazard", Block_Default_A::new);

    // Vents
    public static final RegistryObject<Block> VENT =
            registerBlock("vent", Block_Default_A::new);

    public static final RegistryObject<StraightVent> STRAIGHT_VENT =
            registerBlock("straight_vent", StraightVent::new);

    /**
     * The class is RightVent but the registry name is "curved_vent". The block and its item are
     * keyed by that name, not by the class name.
     */
    public static final RegistryObject<RightVent> CURVED_VENT =
            registerBlock("curved_vent", RightVent::new);

    public static final RegistryObject<Tvent> T_VENT =
            registerBlock("t_vent", Tvent::new);

    public static final RegistryObject<FourVent> FOUR_VENT =
            registerBlock("four_way_vent", FourVent::new);

    // Notice Board
    public static final RegistryObject<NoticeBoard> NOTICEBOARD =
            registerBlock("notice_board", NoticeBoard::new);


    // Fade Blocks
    public static final RegistryObject<Fade_Block> FADE_BLOCK_A =
            registerBlock("fade_block_a", Fade_Block::new);

    /**
     * Both fade blocks, like LIGHT_A and LIGHT_B below, share one class and differ only in
     * registry name.
     */
    public static final RegistryObject<Fade_Block> FADE_BLOCK_B =
            registerBlock("fade_block_b", Fade_Block::new);

    // Lights
    public static final RegistryObject<LightBlock> LIGHT_A =
            registerBlock("light_a", LightBlock::new);

    public static final RegistryObject<DimLightBlock> LIGHT_A_DIM =
            registerBlock("dim_light_a", DimLightBlock::new);

    public static final RegistryObject<FlickerLightBlock> LIGHT_A_FLICKER =
            registerBlock("flickering_light_a",
                    FlickerLightBlock::new);

    public static final RegistryObject<LightBlock> LIGHT_B =
            registerBlock("light_b", LightBlock::new);

    public static final RegistryObject<DimLightBlock> LIGHT_B_DIM =
            registerBlock("dim_light_b", DimLightBlock::new);

    public static final RegistryObject<FlickerLightBlock> LIGHT_B_FLICKER =
            registerBlock("flickering_light_b",
                    FlickerLightBlock::new);

    public static final RegistryObject<LightCover> LIGHT_COVER_A =
            registerBlock("light_cover_a", LightCover::new);

    public static final RegistryObject<LightCover> LIGHT_COVER_B =
            registerBlock("light_cover_b", LightCover::new);

    public static final RegistryObject<MiniLight> MINI_LIGHT =
            registerBlock("mini_light", MiniLight::new);

    public static final RegistryObject<CeilingLight> CEILING_LIGHT =
            registerBlock("ceiling_light", CeilingLight::new);

    // Lab
    public static final RegistryObject<Centrifuge> CENTRIFUGE =
            registerBlock("centrifuge", Centrifuge::new);

    public static final RegistryObject<Microscope> MICROSCOPE =
            registerBlock("microscope", Microscope::new);

    /**
     * Registered as "freezer" through registerBlock, so of the two freezer pieces only this one
     * gets a block item.
     */
    public static final RegistryObject<FreezerBottomBlock> FREEZER_BOTTOM =
            registerBlock("freezer", FreezerBottomBlock::new);

    /**
     * Calls BLOCKS.register directly rather than registerBlock, so no BlockItem is queued and
     * freezer_top exists only as a block.
     */
    public static final RegistryObject<FreezerTopBlock> FREEZER_TOP =
            BLOCKS.register("freezer_top", FreezerTopBlock::new);

    public static final RegistryObject<CA142> CA_142 =
            registerBlock("ca_142", CA142::new);

    /**
     * Also bypasses registerBlock, so ca_142_b has no item, unlike ca_142 above.
     */
    public static final RegistryObject<CA142B> CA_142_b =
            BLOCKS.register("ca_142_b", CA142B::new);

    public static final RegistryObject<CA017> CA_017 =
            registerBlock("ca_017", CA017::new);


    /**
     * Filled only by the static block below. It must be declared above that block, because Java
     * rejects using a static field by its simple name before its declaration.
     */
    public static final Map<String, RegistryObject<Block>> BLOCKS_MAP = new HashMap<>();

    /**
     * Twenty-one location prefixes, combined with WALL_TYPES and WALL_VARIANTS into names of the
     * form location_type_variant.
     */
    private static final List<String> WALL_LOCATIONS = Arrays.asList(
            "lobby", "office", "minimal", "low", "moderate", "high",
            "critical", "maintenance", "electrical", "hazardous", "technical",
            "storage", "medical", "testing", "admin", "armory", "lab",
            "security", "living_quarters", "checkpoint", "exp"
    );

    private static final List<String> WALL_TYPES = Arrays.asList("base", "stripe");

    private static final List<String> WALL_VARIANTS = Arrays.asList("a", "b");

    static {
        // Produces 21 × 2 × 2 = 84 combinations, and skipping the admin stripe pair leaves 82
        // registered blocks. For example, location "lobby", type "stripe" and variant "b" give
        // lobby_stripe_b.
        for (String location : WALL_LOCATIONS) {
            for (String type : WALL_TYPES) {
                for (String variant : WALL_VARIANTS) {
                    // Skips admin_stripe_a and admin_stripe_b, so admin stripe blocks come only
                    // from the level loop below.
                    if ("admin".equals(location) && "stripe".equals(type)) {
                        continue;
                    }

                    String name = location + "_" + type + "_" + variant;

                    if ("wall_a".equals(name) || "wall_b".equals(name)) {
                        continue;
                    }

                    // Each generated wall is a plain Block whose properties come from
                    // m_60926_(Blocks.f_50542_). It goes through registerBlock, so it also gets a
                    // BlockItem. Each name must differ from every other name in this class,
                    // because both the block register and the item register use it.
                    RegistryObject<Block> block = registerBlock(name,
                            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)));

                    BLOCKS_MAP.put(name, block);
                }
            }
        }

        // Admin stripes are split by level: 3 levels × 2 variants give six names, from
        // admin_stripe_l4_a to admin_stripe_l6_b.
        List<String> stripeLevels = Arrays.asList("l4", "l5", "l6");

        for (String lv : stripeLevels) {
            for (String variant : WALL_VARIANTS) {
                String name = "admin_stripe_" + lv + "_" + variant;
                RegistryObject<Block> block = registerBlock(name,
                        () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)));
                BLOCKS_MAP.put(name, block);
            }
        }

        // WALL_A and WALL_B were already registered as fields above, so they are added by
        // reference rather than registered again. The map ends with 82 + 6 + 2 = 90 entries, all
        // with distinct keys.
        BLOCKS_MAP.put("wall_a", ModBlocks.WALL_A);
        BLOCKS_MAP.put("wall_b", ModBlocks.WALL_B);
    }

    /**
     * Registers the block, then queues a BlockItem with the same name. It returns the block's
     * RegistryObject typed to T so callers keep the concrete class, as KEYCARD_READER does with
     * KeycardReaderBlock.
     */
    public static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * block.get() sits inside the item supplier, so it runs only when the item register builds its
     * entries. Calling it at class load would fail, because the RegistryObject is not yet filled.
     * Each item uses a default Item.Properties.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block){
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Until this runs and the block registry event fires, every RegistryObject in this class is
     * empty. The items queued on ModItems.ITEMS are not attached by this call.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
