/*
 * Defines a decorative microscope model that can hold water. Its state is a horizontal facing plus
 * a waterlogged flag. Placement sets the facing opposite to the context direction and sets
 * waterlogging from the fluid at the spot. The rotate and mirror overrides turn the facing, and
 * the fluid and shape-update overrides keep the water acting as a source block. The outline is a
 * union of twelve boxes laid out for each facing, while the collision shape is empty.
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

public class Microscope extends Block implements SimpleWaterloggedBlock {
    /**
     * Reuses the shared horizontal facing property, so only the four horizontal directions can
     * occur.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public Microscope() {
        // The block-context predicate passed last returns false for every state and position.
        super(Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(1.0F, 10.0F)
                .m_60955_()
                .m_60924_((state, level, pos) -> false));

        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Returns true only when the state carries no fluid, so a waterlogged microscope answers
        // differently from a dry one.
        return state.m_60819_().m_76178_();
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returns 0 for every state, position and world.
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // An empty shape gives the model no collision, the same as the light's collision shape.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Boxes are in sixteenths of a block, given as minimum x,y,z then maximum x,y,z. The base
        // plate (4,0,4)–(12,1,12) and the stage (5,4,5)–(11,5,11) are centred, so they are the
        // same in every case.
        VoxelShape statue;

        switch (state.m_61143_(FACING)) {
            // SOUTH is the default layout turned half a turn: x and z each become 16 minus
            // themselves. For example, default (7,1,10,9,4,12) becomes (7,1,4,9,4,6).
            case SOUTH:
                statue = Shapes.m_83124_(
                        m_49796_(4, 0, 4, 12, 1, 12),
                        m_49796_(7, 1, 4, 9, 4, 6),
                        m_49796_(7.25, 1.75, 6, 8.75, 4.25, 7.5),
                        m_49796_(5, 4, 5, 11, 5, 11),
                        m_49796_(7.5, 4, 4, 8.5, 9, 5),
                        m_49796_(7.5, 7.92927, 5.07263, 8.5, 8.92927, 10.07263),
                        m_49796_(7, 9, 8, 9, 11, 10),
                        m_49796_(6.75, 10, 10.25, 7.75, 11, 12.25),
                        m_49796_(8.25, 10.38268, 10.32612, 9.25, 11.38268, 12.32612),
                        m_49796_(6.75, 7.25, 9, 7.75, 9.25, 10),
                        m_49796_(8.25, 7.25, 9, 9.25, 9.25, 10),
                        m_49796_(7.5, 6.5, 8, 8.5, 8.5, 9)
                );
                break;
            // WEST is a quarter turn of the default: x takes the default z, and z becomes 16 minus
            // the default x. So (7,1,10,9,4,12) becomes (10,1,7,12,4,9).
            case WEST:
                statue = Shapes.m_83124_(
                        m_49796_(4, 0, 4, 12, 1, 12),
                        m_49796_(10, 1, 7, 12, 4, 9),
                        m_49796_(8.5, 1.75, 7.25, 10, 4.25, 8.75),
                        m_49796_(5, 4, 5, 11, 5, 11),
                        m_49796_(11, 4, 7.5, 12, 9, 8.5),
                        m_49796_(5.92737, 7.92927, 7.5, 10.92737, 8.92927, 8.5),
                        m_49796_(6, 9, 7, 8, 11, 9),
                        m_49796_(3.75, 10, 6.75, 5.75, 11, 7.75),
                        m_49796_(3.67388, 10.38268, 8.25, 5.67388, 11.38268, 9.25),
                        m_49796_(6, 7.25, 6.75, 7, 9.25, 7.75),
                        m_49796_(6, 7.25, 8.25, 7, 9.25, 9.25),
                        m_49796_(7, 6.5, 7.5, 8, 8.5, 8.5)
                );
                break;
            // EAST is the opposite quarter turn: x becomes 16 minus the default z, and z takes the
            // default x. So (7,1,10,9,4,12) becomes (4,1,7,6,4,9).
            case EAST:
                statue = Shapes.m_83124_(
                        m_49796_(4, 0, 4, 12, 1, 12),
                        m_49796_(4, 1, 7, 6, 4, 9),
                        m_49796_(6, 1.75, 7.25, 7.5, 4.25, 8.75),
                        m_49796_(5, 4, 5, 11, 5, 11),
                        m_49796_(4, 4, 7.5, 5, 9, 8.5),
                        m_49796_(5.07263, 7.92927, 7.5, 10.07263, 8.92927, 8.5),
                        m_49796_(8, 9, 7, 10, 11, 9),
                        m_49796_(10.25, 10, 8.25, 12.25, 11, 9.25),
                        m_49796_(10.32612, 10.38268, 6.75, 12.32612, 11.38268, 7.75),
                        m_49796_(9, 7.25, 8.25, 10, 9.25, 9.25),
                        m_49796_(9, 7.25, 6.75, 10, 9.25, 7.75),
                        m_49796_(8, 6.5, 7.5, 9, 8.5, 8.5)
                );
                break;
            // NORTH lands here; it is the reference layout that the other three cases are turned
            // from.
            default:
                statue = Shapes.m_83124_(
                        m_49796_(4, 0, 4, 12, 1, 12),
                        m_49796_(7, 1, 10, 9, 4, 12),
                        m_49796_(7.25, 1.75, 8.5, 8.75, 4.25, 10),
                        m_49796_(5, 4, 5, 11, 5, 11),
                        m_49796_(7.5, 4, 11, 8.5, 9, 12),
                        m_49796_(7.5, 7.92927, 5.92737, 8.5, 8.92927, 10.92737),
                        m_49796_(7, 9, 6, 9, 11, 8),
                        m_49796_(8.25, 10, 3.75, 9.25, 11, 5.75),
                        m_49796_(6.75, 10.38268, 3.67388, 7.75, 11.38268, 5.67388),
                        m_49796_(8.25, 7.25, 6, 9.25, 9.25, 7),
                        m_49796_(6.75, 7.25, 6, 7.75, 9.25, 7),
                        m_49796_(7.5, 6.5, 7, 8.5, 8.5, 8)
                );
                break;
        }

        return statue;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and WATERLOGGED are the only properties, and both must be registered here before
        // any override can read or set them.
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Waterlogged only when the fluid type at the target position is the same water fluid that
        // the fluid-state and tick overrides below use.
        boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // Facing is the opposite of the context's horizontal direction, so the front of the model
        // points back toward the placer.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Turns the facing by the given rotation; for example, a clockwise quarter turn maps NORTH
        // to EAST.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Mirroring is handled as the rotation the mirror gives for the current facing, applied to
        // the state, so only FACING changes.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged microscope reports a still water source; a dry one uses the parent's fluid
        // state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Schedules a water tick at this position, using water's tick delay for this world, so
            // nearby water keeps flowing after neighbour changes.
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // When the loot table gives nothing, one microscope item drops instead, so breaking it
        // never returns an empty list.
        if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
        }
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
