package net.daldevex.ISAFacilityManagement.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A four-way vent crossing. It has Tvent's FACING, WATERLOGGED, placement and empty collision; its
 * outline is open on all four sides.
 */
public class FourVent extends Tvent {

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // A floor (y 0..1), a ceiling (y 15..16) and the four 1x1 corner posts between them. The
        // crossing looks the same whichever way it faces, so FACING is not read here.
        return Shapes.m_83124_(
                Block.m_49796_(0, 0, 0, 16, 1, 16),
                Block.m_49796_(0, 15, 0, 16, 16, 16),
                Block.m_49796_(0, 1, 0, 1, 15, 1),
                Block.m_49796_(15, 1, 0, 16, 15, 1),
                Block.m_49796_(0, 1, 15, 1, 15, 16),
                Block.m_49796_(15, 1, 15, 16, 15, 16)
        );
    }
}
