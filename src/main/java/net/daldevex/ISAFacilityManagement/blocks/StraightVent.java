package net.daldevex.ISAFacilityManagement.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A straight vent duct. It has Tvent's FACING, WATERLOGGED, placement and empty collision; only its
 * outline differs, open at both ends along the FACING axis.
 */
public class StraightVent extends Tvent {

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // A floor (y 0..1), a ceiling (y 15..16) and two side walls between them. NORTH and SOUTH
        // run the duct along z, with walls at x 0..1 and x 15..16; EAST and WEST run it along x.
        return switch (state.m_61143_(FACING)) {
            case NORTH, SOUTH -> Shapes.m_83124_(
                    Block.m_49796_(0, 0, 0, 16, 1, 16),
                    Block.m_49796_(0, 15, 0, 16, 16, 16),
                    Block.m_49796_(0, 1, 0, 1, 15, 16),
                    Block.m_49796_(15, 1, 0, 16, 15, 16)
            );
            default -> Shapes.m_83124_(
                    Block.m_49796_(0, 0, 0, 16, 1, 16),
                    Block.m_49796_(0, 15, 0, 16, 16, 16),
                    Block.m_49796_(0, 1, 0, 16, 15, 1),
                    Block.m_49796_(0, 1, 15, 16, 15, 16)
            );
        };
    }
}
