/*
 * Forms the upper half of the two-block freezer, which FreezerBottomBlock creates and which can
 * only stand on a freezer bottom. It has its own full-cube outline with three boxes outside the
 * front face. It also tears the pair down from its own side: removing it destroys the bottom
 * below. On the server it destroys itself when a neighbour change finds no bottom underneath.
 * Placement cannot replace it, and picking it yields the bottom's item.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FreezerTopBlock extends Block {
    /**
     * FreezerBottomBlock sets this from the bottom's own facing when it builds the pair.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public FreezerTopBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60978_(3.5f));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos p, CollisionContext c) {
        // This uses the same full cube as the bottom half, with three one-unit boxes past the
        // front face. For NORTH they lie at x 14..15 and z -2..0: stubs at y 5..6 and 12..13,
        // joined by a bar at y 5..13 one unit further out.
        return switch (s.m_61143_(FACING)) {
            case NORTH -> Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0), new VoxelShape[]{
                    m_49796_(14.0, 5.0, -1.0, 15.0, 6.0, 0.0),
                    m_49796_(14.0, 5.0, -2.0, 15.0, 13.0, -1.0),
                    m_49796_(14.0, 12.0, -1.0, 15.0, 13.0, 0.0)
            });
            // EAST, WEST and the default case turn the NORTH layout a quarter clockwise, a quarter
            // anticlockwise and half a turn, as in FreezerBottomBlock.
            case EAST -> Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0), new VoxelShape[]{
                    m_49796_(16.0, 5.0, 14.0, 17.0, 6.0, 15.0),
                    m_49796_(17.0, 5.0, 14.0, 18.0, 13.0, 15.0),
                    m_49796_(16.0, 12.0, 14.0, 17.0, 13.0, 15.0)
            });
            case WEST -> Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0), new VoxelShape[]{
                    m_49796_(-1.0, 5.0, 1.0, 0.0, 6.0, 2.0),
                    m_49796_(-2.0, 5.0, 1.0, -1.0, 13.0, 2.0),
                    m_49796_(-1.0, 12.0, 1.0, 0.0, 13.0, 2.0)
            });
            // Any facing outside the three named ones, SOUTH included, uses these boxes at z
            // 16..18.
            default -> Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0), new VoxelShape[]{
                    m_49796_(1.0, 5.0, 16.0, 2.0, 6.0, 17.0),
                    m_49796_(1.0, 5.0, 17.0, 2.0, 13.0, 18.0),
                    m_49796_(1.0, 12.0, 16.0, 2.0, 13.0, 17.0)
            });
        };
    }

    @Override
    public void m_6810_(BlockState blockState, Level level, BlockPos blockPos, BlockState newState, boolean isMoving) {
        // Only a change of block type counts, so a new state of this same block, such as a
        // different FACING, does not break the pair.
        if (blockState.m_60734_() != newState.m_60734_()) {
            BlockPos bottomPos = blockPos.m_7495_();
            BlockState bottomState = level.m_8055_(bottomPos);
            // The bottom is destroyed only when it really is a freezer bottom. By the time the
            // bottom's own m_6810_ looks upward, this position already holds the new state, so the
            // two halves do not keep destroying each other.
            if (bottomState.m_60734_() == ModBlocks.FREEZER_BOTTOM.get()) {
                level.m_46961_(bottomPos, false);
            }
        }
        super.m_6810_(blockState, level, blockPos, newState, isMoving);
    }

    @Override
    public void onNeighborChange(BlockState blockState, LevelReader levelReader, BlockPos blockPos, BlockPos neighbor) {
        // Breaking happens only in a Level whose f_46443_ is false; every other case is passed to
        // the superclass unchanged.
        if (levelReader instanceof Level level && !level.f_46443_) {
            BlockPos below = blockPos.m_7495_();
            // The top half cannot exist without its bottom half
            if (level.m_8055_(below).m_60734_() != ModBlocks.FREEZER_BOTTOM.get()) level.m_46961_(blockPos, false);
            super.onNeighborChange(blockState, level, blockPos, neighbor);
        } else {
            super.onNeighborChange(blockState, levelReader, blockPos, neighbor);
        }
    }

    /**
     * This reports whether the position can hold the top half. It is true only when the block
     * directly below is the freezer bottom, for any facing, and it turns false as soon as that
     * bottom is replaced.
     */
    @Override
    public boolean m_7898_(BlockState blockState, LevelReader level, BlockPos blockPos) {
        BlockPos below = blockPos.m_7495_();
        BlockState belowState = level.m_8055_(below);
        return belowState.m_60734_() == ModBlocks.FREEZER_BOTTOM.get();
    }

	/**
	 * Rotation and mirroring work as in FreezerBottomBlock, so both halves turn the same way.
	 */
	public BlockState m_6843_(BlockState blockState, Rotation rotation) {
		return blockState.m_61124_(FACING, rotation.m_55954_(blockState.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState blockState, Mirror mirror) {
		return blockState.m_60717_(mirror.m_54846_(blockState.m_61143_(FACING)));
	}

    /**
     * This answers false for every placement context, so placing a block here cannot take the
     * place of the top half.
     */
    @Override
    public boolean m_6864_(BlockState blockState, BlockPlaceContext ctx) {
        return false;
    }

    /**
     * This hands out the bottom block's item, so picking the top half gives the item that places
     * the whole freezer.
     */
    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        return new ItemStack(ModBlocks.FREEZER_BOTTOM.get());
    }
}
