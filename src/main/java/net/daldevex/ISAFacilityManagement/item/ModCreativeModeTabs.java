/*
 * Registers six creative-mode tabs for the mod through one Forge DeferredRegister and fills each
 * with the mod's items and blocks. Each tab field is a RegistryObject built from a supplier
 * lambda. Loading the class only queues those suppliers, and they run when the register fires on
 * the event bus, so the ModItems and ModBlocks lookups inside them happen late, not during static
 * initialisation. Inside each builder, the lambda passed to m_257501_ receives an output and
 * pushes entries one at a time with m_246326_, in the order written. register must be given the
 * mod event bus, or none of the tabs is created and reading a field with get() fails.
 */
package net.daldevex.ISAFacilityManagement.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.daldevex.ISAFacilityManagement.blocks.ModBlocks;

/**
 * Holds only static state: the shared DeferredRegister and one RegistryObject per tab, all created
 * once when the class is first loaded.
 */
public class ModCreativeModeTabs {
    /**
     * Every tab below is queued on this single register, under the namespace given by the second
     * argument. The name passed to each register call is joined to it, so "isa_items" becomes
     * isafacilitymanagementforge:isa_items. Renaming either part changes the saved identifier of
     * the tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.f_279569_, "isafacilitymanagementforge");

    /**
     * The supplier given to m_257737_ builds a new ItemStack on each call instead of holding one
     * built here. That defers ModItems.LEVEL0KEYCARD.get() until the registries are populated. The
     * key passed to Component.m_237115_ follows the pattern creativetab.<tab name> that every tab
     * in this class uses.
     */
    public static final RegistryObject<CreativeModeTab> ISA_ITEMS = CREATIVE_MODE_TAB.register("isa_items", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.LEVEL0KEYCARD.get()))
            .m_257941_(Component.m_237115_("creativetab.isa_items"))
            .m_257501_((pParameters, pOutput) -> {
                // Nine entries, in call order. LEVEL0KEYCARD appears both here and as the stack
                // from m_257737_; the two uses are independent, so dropping it from this list does
                // not change the stack built above.
                pOutput.m_246326_(ModItems.SCREWDRIVER.get());
                pOutput.m_246326_(ModItems.LEVEL0KEYCARD.get());
                pOutput.m_246326_(ModItems.LEVEL1KEYCARD.get());
                pOutput.m_246326_(ModItems.LEVEL2KEYCARD.get());
                pOutput.m_246326_(ModItems.LEVEL3KEYCARD.get());
                pOutput.m_246326_(ModItems.LEVEL4KEYCARD.get());
                pOutput.m_246326_(ModItems.LEVEL5KEYCARD.get());
                pOutput.m_246326_(ModItems.LEVEL6KEYCARD.get());
                pOutput.m_246326_(ModItems.BYPASSCARD.get());
            })
            .m_257652_());

    /**
     * The stack for this tab comes from KEYCARD_READER's block passed through m_5456_ before it is
     * wrapped in an ItemStack. The same reader is also listed among the entries below.
     */
    public static final RegistryObject<CreativeModeTab> ISA_ELECTRONICS = CREATIVE_MODE_TAB.register("isa_electronics", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModBlocks.KEYCARD_READER.get().m_5456_()))
            .m_257941_(Component.m_237115_("creativetab.isa_electronics"))
            .m_257501_((pParameters, pOutput) -> {
                // The first three entries go through m_5456_ before reaching m_246326_, while the
                // light blocks from LIGHT_A on are passed as the bare get() result. Any new entry
                // has to use a form that m_246326_ accepts, so copy whichever form matches the
                // type of the field being added.
                pOutput.m_246326_(ModBlocks.BUTTON.get().m_5456_());
                pOutput.m_246326_(ModBlocks.KEYCARD_READER.get().m_5456_());
                pOutput.m_246326_(ModBlocks.KEYPAD_BLOCK.get().m_5456_());
                // Six light entries come in three pairs of A and B variants, each listed as plain,
                // DIM, then FLICKER, followed by MINI_LIGHT and CEILING_LIGHT, for eleven entries
                // in this tab.
                pOutput.m_246326_(ModBlocks.LIGHT_A.get());
                pOutput.m_246326_(ModBlocks.LIGHT_A_DIM.get());
                pOutput.m_246326_(ModBlocks.LIGHT_A_FLICKER.get());
                pOutput.m_246326_(ModBlocks.LIGHT_B.get());
                pOutput.m_246326_(ModBlocks.LIGHT_B_DIM.get());
                pOutput.m_246326_(ModBlocks.LIGHT_B_FLICKER.get());
                pOutput.m_246326_(ModBlocks.MINI_LIGHT.get());
                pOutput.m_246326_(ModBlocks.CEILING_LIGHT.get());
            })
            .m_257652_());

    /**
     * Its stack uses RED_HAZARD, yet the first entry listed is YELLOW_HAZARD. The stack supplier
     * and the entry list do not depend on each other.
     */
    public static final RegistryObject<CreativeModeTab> ISA_MISC = CREATIVE_MODE_TAB.register("isa_misc", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModBlocks.RED_HAZARD.get().m_5456_()))
            .m_257941_(Component.m_237115_("creativetab.isa_misc"))
            .m_257501_((pParameters, pOutput) -> {
                // Fifteen entries, each passed straight from its get() result. The vent pieces
                // (VENT, STRAIGHT_VENT, CURVED_VENT, T_VENT, FOUR_VENT) are kept next to each
                // other, so new vent shapes belong in that run to keep the group together.
                pOutput.m_246326_(ModBlocks.YELLOW_HAZARD.get());
                pOutput.m_246326_(ModBlocks.RED_HAZARD.get());
                pOutput.m_246326_(ModBlocks.NOTICEBOARD.get());
                pOutput.m_246326_(ModBlocks.FADE_BLOCK_A.get());
                pOutput.m_246326_(ModBlocks.FADE_BLOCK_B.get());
                pOutput.m_246326_(ModBlocks.VENT.get());
                pOutput.m_246326_(ModBlocks.STRAIGHT_VENT.get());
                pOutput.m_246326_(ModBlocks.CURVED_VENT.get());
                pOutput.m_246326_(ModBlocks.T_VENT.get());
                pOutput.m_246326_(ModBlocks.FOUR_VENT.get());
                pOutput.m_246326_(ModBlocks.LIGHT_COVER_A.get());
                pOutput.m_246326_(ModBlocks.LIGHT_COVER_B.get());
                pOutput.m_246326_(ModBlocks.CENTRIFUGE.get());
                pOutput.m_246326_(ModBlocks.MICROSCOPE.get());
                pOutput.m_246326_(ModBlocks.FREEZER_BOTTOM.get());
            })
            .m_257652_());

    /**
     * The registry name here is "isa_blocks" although the field is ISA_BLOCK. Code elsewhere
     * refers to the field, while the saved identifier and the translation key use the string, so
     * only the string needs to stay in step with the lang entry creativetab.isa_blocks.
     */
    public static final RegistryObject<CreativeModeTab> ISA_BLOCK = CREATIVE_MODE_TAB.register("isa_blocks", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModBlocks.WALL_A.get().m_5456_()))
            .m_257941_(Component.m_237115_("creativetab.isa_blocks"))
            .m_257501_((pParameters, pOutput) -> {
                // Twenty-four fixed entries in groups of three: each base block, then its STAIRS,
                // then its SLAB. For example, FLOOR_A, FLOOR_A_STAIRS and FLOOR_A_SLAB come one
                // after another. A new base block added here should bring its stairs and slab in
                // the same order.
                pOutput.m_246326_(ModBlocks.CONTAINMENT_FLOOR_A.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CONTAINMENT_FLOOR_A_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CONTAINMENT_FLOOR_A_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_DIRTY_A.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_DIRTY_A_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_DIRTY_A_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_A.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_A_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_A_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_A.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_A_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_A_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_A_B.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_A_B_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_A_B_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_A_C.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_A_C_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_A_C_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_TOP_A.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_TOP_A_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_TOP_A_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CEILING_A.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CEILING_A_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CEILING_A_SLAB.get().m_5456_());
                //BLOCKS_MAP
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("lobby_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("lobby_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("office_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("office_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("minimal_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("minimal_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("low_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("low_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("moderate_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("moderate_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("high_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("high_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("critical_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("critical_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("maintenance_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("maintenance_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("electrical_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("electrical_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("hazardous_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("hazardous_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("technical_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("technical_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("storage_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("storage_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("medical_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("medical_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("testing_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("testing_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("admin_base_a").get().m_5456_());
                // The admin group differs from the others: it has one base key and three stripe
                // keys (l4, l5, l6) instead of a single stripe. That makes four entries, where
                // every other group here has two, and the forty-four map entries of this tab add
                // up to that.
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("admin_stripe_l4_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("admin_stripe_l5_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("admin_stripe_l6_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("armory_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("armory_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("lab_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("lab_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("security_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("security_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("living_quarters_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("living_quarters_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("checkpoint_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("checkpoint_stripe_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("exp_base_a").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("exp_stripe_a").get().m_5456_());
            })
            .m_257652_());

    /**
     * Unlike the other tabs, this one mixes ModBlocks and ModItems sources. Its stack uses CA032A
     * from ModItems passed through m_5456_, and the builder still calls get() lazily inside the
     * supplier.
     */
    public static final RegistryObject<CreativeModeTab> ISA_CA = CREATIVE_MODE_TAB.register("isa_ca", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.CA032A.get().m_5456_()))
            .m_257941_(Component.m_237115_("creativetab.isa_ca"))
            .m_257501_((pParameters, pOutput) -> {
                // Seven entries, each group of which keeps one order: a block or item from
                // ModBlocks or ModItems, then the matching ModItems document. For example, CA_017
                // is followed by CA017DOCUMENT, and CA_142 by CA142DOCUMENT. CA032 has two
                // variants, A and B, before its document.
                pOutput.m_246326_(ModBlocks.CA_017.get());
                pOutput.m_246326_(ModItems.CA017DOCUMENT.get());
                pOutput.m_246326_(ModItems.CA032A.get());
                pOutput.m_246326_(ModItems.CA032B.get());
                pOutput.m_246326_(ModItems.CA032DOCUMENT.get());
                pOutput.m_246326_(ModBlocks.CA_142.get());
                pOutput.m_246326_(ModItems.CA142DOCUMENT.get());
            })
            .m_257652_());

    /**
     * This tab mirrors ISA_BLOCK with B variants in place of A, and its stack uses WALL_B where
     * the other uses WALL_A. The registry name "isa_heavy_blocks" and the key
     * creativetab.isa_heavy_blocks again differ from the field name ISA_HEAVY_BLOCK.
     */
    public static final RegistryObject<CreativeModeTab> ISA_HEAVY_BLOCK = CREATIVE_MODE_TAB.register("isa_heavy_blocks", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModBlocks.WALL_B.get().m_5456_()))
            .m_257941_(Component.m_237115_("creativetab.isa_heavy_blocks"))
            .m_257501_((pParameters, pOutput) -> {
                // Twenty-seven fixed entries in the same base, STAIRS, SLAB grouping as ISA_BLOCK.
                // There is one more group than there: the B side has three mid-wall variants,
                // where the A side has two.
                pOutput.m_246326_(ModBlocks.CONTAINMENT_FLOOR_B.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CONTAINMENT_FLOOR_B_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CONTAINMENT_FLOOR_B_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_DIRTY_B.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_DIRTY_B_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_DIRTY_B_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_B.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_B_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.FLOOR_B_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_B.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_B_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_B_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_B_A.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_B_A_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_B_A_SLAB.get().m_5456_());
                // WALL_MID_B_B has no A counterpart in ISA_BLOCK, which is why this tab lists
                // three more fixed entries than the A tab, 27 against 24.
                pOutput.m_246326_(ModBlocks.WALL_MID_B_B.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_B_B_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_B_B_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_B_C.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_B_C_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_MID_B_C_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_TOP_B.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_TOP_B_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.WALL_TOP_B_SLAB.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CEILING_B.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CEILING_B_STAIRS.get().m_5456_());
                pOutput.m_246326_(ModBlocks.CEILING_B_SLAB.get().m_5456_());
                //BLOCKS_MAP
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("lobby_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("lobby_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("office_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("office_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("minimal_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("minimal_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("low_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("low_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("moderate_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("moderate_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("high_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("high_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("critical_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("critical_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("maintenance_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("maintenance_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("electrical_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("electrical_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("hazardous_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("hazardous_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("technical_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("technical_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("storage_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("storage_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("medical_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("medical_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("testing_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("testing_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("admin_base_b").get().m_5456_());
                // The admin stripes repeat the l4, l5, l6 layout of the A tab, so this group again
                // yields four entries instead of two.
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("admin_stripe_l4_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("admin_stripe_l5_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("admin_stripe_l6_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("armory_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("armory_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("lab_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("lab_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("security_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("security_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("living_quarters_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("living_quarters_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("checkpoint_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("checkpoint_stripe_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("exp_base_b").get().m_5456_());
                pOutput.m_246326_(ModBlocks.BLOCKS_MAP.get("exp_stripe_b").get().m_5456_());
            })
            .m_257652_());

    /**
     * Must be called once with the mod's event bus during setup. Until it is, none of the six
     * suppliers above runs, and each RegistryObject stays empty.
     */
    public static void register(IEventBus eventBus) {
        // Hooks the DeferredRegister to the bus so that its queued tabs are created when the
        // registry event fires. Calling it twice would attach the same register a second time.
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
