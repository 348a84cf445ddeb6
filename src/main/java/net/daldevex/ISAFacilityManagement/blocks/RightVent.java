/*
 * Defines a block that faces one of four horizontal directions and can hold water. Its outline is
 * a hollow box of seven one-pixel-thick boxes, solid on two sides, framed on a third and open on
 * the fourth. Placement sets the facing opposite to the player's look direction and marks the
 * block waterlogged when water already fills the spot. The outline switch picks the box set for
 * that facing. Rotate and mirror only change the facing, while the waterlogged flag decides the
 * reported fluid and whether neighbour updates schedule water ticks.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RightVent extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Sets hardness to 1.0 and blast resistance to 10.0 and turns occlusion off so faces behind
     * the open sides still render. The lambda makes the block never conduct redstone, whatever the
     * state or position.
     */
    public RightVent() {
        super(Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(1.0F, 10.0F)
                .m_60955_()
                .m_60924_((bs, br, bp) -> false));

        // The Block constructor runs the state-definition method below first, so both properties
        // already exist here; setting a property that was never registered would throw.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false)
        );
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Skylight passes through only while the state holds no fluid, so a waterlogged block
        // stops it.
        return state.m_60819_().m_76178_();
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Zero means light passing through this block is never dimmed.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The visual shape is empty for every state; only the outline below carries geometry.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        VoxelShape shape;
        // Coordinates are pixels from 0 to 16 across the block. For NORTH there are full walls at
        // x 15–16 and at z 15–16 (x 0–15), and one-pixel floor and ceiling plates. Along x 0–1
        // there is only a corner post plus bottom and top strips, so the west side is a frame.
        // Nothing covers z 0–1 but edges, so the north face is open.
        switch(state.m_61143_(FACING)) {
            case NORTH -> {
                shape = Shapes.m_83124_(
                        Block.m_49796_(15, 0, 0, 16, 16, 16),
                        Block.m_49796_(1, 0, 0, 15, 1, 15),
                        Block.m_49796_(0, 0, 1, 1, 1, 15),
                        Block.m_49796_(0, 15, 1, 1, 16, 15),
                        Block.m_49796_(0, 0, 0, 1, 16, 1),
                        Block.m_49796_(1, 15, 0, 15, 16, 15),
                        Block.m_49796_(0, 0, 15, 15, 16, 16)
                );
            }
            // This is the NORTH set turned a quarter clockwise: solid walls at z 15–16 and x 0–1,
            // a framed north side and an open east side.
            case EAST -> {
                shape = Shapes.m_83124_(
                        Block.m_49796_(0, 0, 15, 16, 16, 16),
                        Block.m_49796_(1, 0, 1, 16, 1, 15),
                        Block.m_49796_(1, 0, 0, 15, 1, 1),
                        Block.m_49796_(1, 15, 0, 15, 16, 1),
                        Block.m_49796_(15, 0, 0, 16, 16, 1),
                        Block.m_49796_(1, 15, 1, 16, 16, 15),
                        Block.m_49796_(0, 0, 0, 1, 16, 15)
                );
            }
            // This is the NORTH set turned a quarter anticlockwise: solid walls at z 0–1 and x
            // 15–16, a framed south side and an open west side.
            case WEST -> {
                shape = Shapes.m_83124_(
                        Block.m_49796_(0, 0, 0, 16, 16, 1),
                        Block.m_49796_(0, 0, 1, 15, 1, 15),
                        Block.m_49796_(1, 0, 15, 15, 1, 16),
                        Block.m_49796_(1, 15, 15, 15, 16, 16),
                        Block.m_49796_(0, 0, 15, 1, 16, 16),
                        Block.m_49796_(0, 15, 1, 15, 16, 15),
                        Block.m_49796_(15, 0, 1, 16, 16, 16)
                );
            }
            // FACING only takes horizontal values, so this branch is SOUTH: solid walls at x 0–1
            // and z 0–1, a framed east side and an open south side.
            default ->  {
                shape = Shapes.m_83124_(
                        Block.m_49796_(0, 0, 0, 1, 16, 16),
                        Block.m_49796_(1, 0, 1, 15, 1, 16),
                        Block.m_49796_(15, 0, 1, 16, 1, 15),
                        Block.m_49796_(15, 15, 1, 16, 16, 15),
                        Block.m_49796_(15, 0, 15, 16, 16, 16),
                        Block.m_49796_(1, 15, 1, 15, 16, 16),
                        Block.m_49796_(1, 0, 0, 16, 16, 1)
                );
            }
        }
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Four facings times two waterlogged values give eight possible states.
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // True only when the fluid at the placement spot is water source; flowing water is a
        // different fluid type and gives false.
        boolean flag = context
                .m_43725_().m_6425_(context.m_8083_())
                .m_76152_() == Fluids.f_76193_;

        // A player looking north places a SOUTH-facing block, which takes the default outline
        // branch.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, flag);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only the facing turns, and the waterlogged value is kept; a clockwise quarter turn maps
        // NORTH to EAST.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror becomes the rotation that reflects this facing, and the state's rotate routes
        // it back through the method above.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports a still water source; otherwise the inherited fluid is
        // returned.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // After any neighbour change, a water tick is scheduled at this position with water's
            // usual delay, so the held water can flow into newly opened space.
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }

        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // A non-empty loot table result is kept. When it is empty, for example when no table is
        // defined, one item of this block is dropped instead.
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
