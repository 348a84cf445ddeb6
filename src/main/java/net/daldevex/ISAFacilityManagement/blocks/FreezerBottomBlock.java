/*
 * Forms the lower half of a two-block freezer and keeps the pair together. Placement is refused
 * unless the cell above can take the top half and lies under the height limit. Once placed, the
 * block sets a FreezerTopBlock directly above with the same FACING when f_46443_ is false.
 * Removing this half destroys a matching top above it, and FreezerTopBlock does the reverse for
 * the bottom below. A piston push destroys the block instead of moving it. FACING turns with
 * rotation and mirroring, and each facing gets its own outline with small boxes outside its front
 * face.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FreezerBottomBlock extends Block {
    /**
     * Shared with the top half: the bottom copies its own FACING value into the top's state when
     * it builds the pair.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public FreezerBottomBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60978_(3.5f));
        // The default state faces NORTH, so a state that is given no facing uses the NORTH
        // outline.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos p, CollisionContext c) {
        // Each case is the full 16x16x16 cube plus three one-unit boxes outside the face that
        // FACING names. For NORTH they lie at x 14..15 with z between -2 and 0: two stubs at y
        // 14..15 and 10..11, joined by an upright bar at y 10..15 one unit further out.
        return switch (s.m_61143_(FACING)) {
            case NORTH -> Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0), new VoxelShape[]{
                    m_49796_(14.0, 14.0, -1.0, 15.0, 15.0, 0.0),
                    m_49796_(14.0, 10.0, -1.0, 15.0, 11.0, 0.0),
                    m_49796_(14.0, 10.0, -2.0, 15.0, 15.0, -1.0)
            });
            // EAST puts the same three boxes past x=16 (x 16..18) at z 14..15, which is the NORTH
            // layout turned a quarter clockwise; WEST is the quarter anticlockwise.
            case EAST -> Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0), new VoxelShape[]{
                    m_49796_(16.0, 14.0, 14.0, 17.0, 15.0, 15.0),
                    m_49796_(16.0, 10.0, 14.0, 17.0, 11.0, 15.0),
                    m_49796_(17.0, 10.0, 14.0, 18.0, 15.0, 15.0)
            });
            case WEST -> Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0), new VoxelShape[]{
                    m_49796_(-1.0, 14.0, 1.0, 0.0, 15.0, 2.0),
                    m_49796_(-1.0, 10.0, 1.0, 0.0, 11.0, 2.0),
                    m_49796_(-2.0, 10.0, 1.0, -1.0, 15.0, 2.0)
            });
            // Any other value, SOUTH among them, lands here: the boxes sit at z 16..18 and x 1..2,
            // which is the NORTH layout turned half a turn.
            default -> Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0), new VoxelShape[]{
                    m_49796_(1.0, 14.0, 16.0, 2.0, 15.0, 17.0),
                    m_49796_(1.0, 10.0, 16.0, 2.0, 11.0, 17.0),
                    m_49796_(1.0, 10.0, 17.0, 2.0, 15.0, 18.0)
            });
        };
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos blockPos = ctx.m_8083_();
        Level level = ctx.m_43725_();
        // Only placeable when the space above can take the top half
        if (blockPos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(blockPos.m_7494_()).m_60629_(ctx)) {
            // The facing is the placer's horizontal direction reversed, so the front looks back at
            // them; for example, a player looking east places a WEST-facing freezer.
            return this.m_49966_()
                    .m_61124_(FACING, ctx.m_8125_().m_122424_());
        }
        // Null refuses the placement. If m_151558_ returns H, any y of H - 1 or more is refused;
        // with H = 320, y 318 passes and y 319 fails.
        return null;
    }

    @Override
    public void m_6402_(Level level, BlockPos blockPos, BlockState blockState, @Nullable LivingEntity livingEntity, ItemStack itemStack) {
        if (!level.f_46443_) {
            BlockState topState = ModBlocks.FREEZER_TOP.get()
                    .m_49966_()
                    .m_61124_(FACING, blockState.m_61143_(FACING));
            // This overwrites whatever is above without a further check, because m_5573_ already
            // tested that cell during placement.
            level.m_7731_(blockPos.m_7494_(), topState, 3);
        }
    }

    @Override
    public void m_6810_(BlockState blockState, Level level, BlockPos blockPos, BlockState newState, boolean isMoving) {
        // Comparing block types means a new state of this same block, such as a different FACING,
        // leaves the top half alone.
        if (blockState.m_60734_() != newState.m_60734_()) {
            BlockPos topPos = blockPos.m_7494_();
            BlockState topState = level.m_8055_(topPos);
            // The type check limits this to a real top half, so an unrelated block standing above
            // is not destroyed here.
            if (topState.m_60734_() == ModBlocks.FREEZER_TOP.get()) {
                level.m_46961_(topPos, false);
            }
        }
        super.m_6810_(blockState, level, blockPos, newState, isMoving);
    }

    @Override
    public void onNeighborChange(BlockState blockState, LevelReader levelReader, BlockPos blockPos, BlockPos neighbor) {
        // Only a full Level can be written to; any other reader goes straight to the superclass.
        if (levelReader instanceof Level level) {
            BlockPos topPos = blockPos.m_7494_();
            BlockState topState = level.m_8055_(topPos);
            if (topState.m_60734_() == ModBlocks.FREEZER_TOP.get()) {
                // With the outer check already passed, this clears the position to the default
                // state of Blocks.f_50016_ only when the block stored there is no longer this one.
                if (level.m_8055_(blockPos).m_60734_() != this || level.m_8055_(topPos).m_60734_() != ModBlocks.FREEZER_TOP.get()) {
                    level.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
                }
            }
            super.onNeighborChange(blockState, level, blockPos, neighbor);
        } else {
            super.onNeighborChange(blockState, levelReader, blockPos, neighbor);
        }
    }

    /**
     * Pistons destroy the lower half instead of pushing the two halves apart, and its m_6810_ then
     * removes the top above.
     */
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.DESTROY;
    }

	/**
	 * FACING is turned by the rotation, so NORTH under a clockwise quarter turn becomes EAST and
	 * the extra boxes follow it.
	 */
	public BlockState m_6843_(BlockState blockState, Rotation rotation) {
		return blockState.m_61124_(FACING, rotation.m_55954_(blockState.m_61143_(FACING)));
	}

	/**
	 * Mirroring asks the mirror for a value based on the current facing and applies it through the
	 * state's m_60717_, which leads back to the rotation method above.
	 */
	public BlockState m_6943_(BlockState blockState, Mirror mirror) {
		return blockState.m_60717_(mirror.m_54846_(blockState.m_61143_(FACING)));
	}
}
