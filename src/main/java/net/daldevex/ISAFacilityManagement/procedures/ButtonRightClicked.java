/*
 * Handles a right-click on a ButtonBlock. When the block at the position is not yet ACTIVATED, it
 * writes the activated state and, only if that write reports success, makes follow-up calls for
 * the button and the spots behind it, then passes a delay of 60 to m_186460_.
 */
package net.daldevex.ISAFacilityManagement.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.daldevex.ISAFacilityManagement.blocks.ButtonBlock;

public class ButtonRightClicked {
    public static void execute(
            Level world, int x, int y, int z, BlockState state,
            final Player player
    ) {
        BlockPos pos = new BlockPos(x, y, z);
        // backPos is one step from pos toward the direction m_122424_ derives from the FACING
        // value of the state argument.
        BlockPos backPos = pos.m_121945_(state.m_61143_(ButtonBlock.FACING).m_122424_());

        BlockState currentState = world.m_8055_(pos);

        if (!currentState.m_61143_(ButtonBlock.ACTIVATED)) {
            BlockState activatedState = currentState.m_61124_(ButtonBlock.ACTIVATED, true);
            boolean success = world.m_7731_(pos, activatedState, 3);
            if (success) {
                // Each call passes the block currently at that spot: the button, backPos, and the
                // positions m_7494_ and m_7495_ give from backPos.
                world.m_46672_(pos, activatedState.m_60734_());
                world.m_46672_(backPos, world.m_8055_(backPos).m_60734_());
                world.m_46672_(backPos.m_7494_(), world.m_8055_(backPos.m_7494_()).m_60734_());
                world.m_46672_(backPos.m_7495_(), world.m_8055_(backPos.m_7495_()).m_60734_());
                world.m_186460_(pos, activatedState.m_60734_(), 60);
            }
        }

    }
}
