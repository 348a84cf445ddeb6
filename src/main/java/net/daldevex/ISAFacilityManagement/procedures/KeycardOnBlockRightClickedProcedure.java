/*
 * Handles a right-click on a KeycardReaderBlock based on the main-hand item from m_21205_. A
 * screwdriver cycles the reader's required LEVEL. A card whose mapped level is at least LEVEL
 * activates the reader with the same steps ButtonRightClicked uses. Any other item does nothing.
 */
package net.daldevex.ISAFacilityManagement.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.daldevex.ISAFacilityManagement.blocks.KeycardReaderBlock;
import net.daldevex.ISAFacilityManagement.item.ModItems;

public class KeycardOnBlockRightClickedProcedure {

    /**
     * Maps each card to its clearance. The bypass card shares level 6, so it passes any reader
     * whose LEVEL is 6 or less. Map.ofEntries throws when the class initialises if two keys are
     * equal.
     */
    private static final Map<Item, Integer> KEYCARD_LEVEL = Map.ofEntries(
            Map.entry(ModItems.LEVEL0KEYCARD.get(), 0),
            Map.entry(ModItems.LEVEL1KEYCARD.get(), 1),
            Map.entry(ModItems.LEVEL2KEYCARD.get(), 2),
            Map.entry(ModItems.LEVEL3KEYCARD.get(), 3),
            Map.entry(ModItems.LEVEL4KEYCARD.get(), 4),
            Map.entry(ModItems.LEVEL5KEYCARD.get(), 5),
            Map.entry(ModItems.LEVEL6KEYCARD.get(), 6),
            Map.entry(ModItems.BYPASSCARD.get(), 6)
    );

    public static void execute(Level world, int x, int y, int z, BlockState state, final Player player) {
        BlockPos pos = new BlockPos(x, y, z);

        if (player.m_21205_().m_41720_() == ModItems.SCREWDRIVER.get()) {
            int level = state.m_61143_(KeycardReaderBlock.LEVEL);
            // Cycles 0, 1 … 6 and back to 0: level 3 becomes 4, and 6 wraps to 0. A value above 6
            // would map to 6.
            int newLevel = (level == 6) ? 0 : Math.min(level + 1, 6);
            player.m_5661_(
                    Component.m_237113_("Keycard Reader requirement set to: Level " + newLevel),
                    true
            );
            world.m_7731_(pos, state.m_61124_(KeycardReaderBlock.LEVEL, newLevel), 3);
            // Returning here means a screwdriver never also counts as a keycard.
            return;
        }

        int readerLevel = state.m_61143_(KeycardReaderBlock.LEVEL);
        boolean hasHigherKeycard = false;

        ItemStack handStack = player.m_21205_();
        // An empty hand skips the lookup. Any item missing from the map gives null, which also
        // leaves hasHigherKeycard false.
        if (!handStack.m_41619_()) {
            Item item = handStack.m_41720_();
            Integer cardLevel = KEYCARD_LEVEL.get(item);
            // Equal levels pass: a level 2 card opens a level 2 reader, while a level 1 card does
            // not.
            if (cardLevel != null && cardLevel >= readerLevel) {
                hasHigherKeycard = true;
            }
        }

        if (hasHigherKeycard) {
            BlockPos backPos = pos.m_121945_(state.m_61143_(KeycardReaderBlock.FACING).m_122424_());

            BlockState currentState = world.m_8055_(pos);

            // A reader already ACTIVATED is left alone, so clicks while it is active change
            // nothing.
            if (!currentState.m_61143_(KeycardReaderBlock.ACTIVATED)) {
                BlockState activatedState = currentState.m_61124_(KeycardReaderBlock.ACTIVATED, true);
                boolean success = world.m_7731_(pos, activatedState, 3);
                if (success) {
                    world.m_46672_(pos, activatedState.m_60734_());
                    world.m_46672_(backPos, world.m_8055_(backPos).m_60734_());
                    world.m_46672_(backPos.m_7494_(), world.m_8055_(backPos.m_7494_()).m_60734_());
                    world.m_46672_(backPos.m_7495_(), world.m_8055_(backPos.m_7495_()).m_60734_());
                    world.m_186460_(pos, activatedState.m_60734_(), 60);
                }
            }
        }
    }
}
