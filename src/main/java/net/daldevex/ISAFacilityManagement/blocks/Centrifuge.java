/*
 * Defines a block whose state holds a horizontal FACING and a WATERLOGGED flag, starting at NORTH
 * and false. Placement reads both values from the placement context, and rotation and mirroring
 * change only FACING. m_5940_ turns FACING into one of four shapes built from small boxes.
 * WATERLOGGED ties the rest together: m_5888_ reports water when it is set, m_7420_ reads that
 * fluid state, and m_7417_ hands the water fluid to the level on every call while it is set. Loot
 * falls back to one item of this block when the inherited list is empty.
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

public class Centrifuge extends Block implements SimpleWaterloggedBlock {

	/**
	 * FACING reuses the property from HorizontalDirectionalBlock, and m_5940_ has explicit cases
	 * only for NORTH, EAST and WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public Centrifuge() {
		// The predicate given to m_60924_ answers false for every state, level and position.
		super(Properties.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(1.0f, 10.0f)
				.m_60955_()
				.m_60924_((bs, br, bp) -> false));
		// This starting state must use only the two properties registered in m_7926_, and m_5573_
		// replaces both values when the block is placed.
		m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)
				.m_61124_(WATERLOGGED, false));
	}


	/**
	 * The result depends on WATERLOGGED through m_5888_: a waterlogged state reports a water fluid
	 * state, so m_76178_ is asked of that fluid state and not of the inherited one.
	 */
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return state.m_60819_().m_76178_();
	}

	/**
	 * Returns 0 for every state and position, while Fade_Block returns 15 from the same method.
	 */
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Gives the same Shapes.m_83040_() shape for every state, so FACING changes m_5940_ but not
	 * this method.
	 */
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Each case joins its boxes with Shapes.m_83124_. Horizontal coordinates run from 1 to 15, and
	 * every case reaches a top of 7.25. The layouts are the NORTH one turned about the centre: its
	 * tallest box (6, 3.25, 11.75)–(10, 7.25, 12.25) becomes (3.75, 3.25, 6)–(4.25, 7.25, 10) for
	 * EAST (new x = 16 − z, new z = x), (11.75, 3.25, 6)–(12.25, 7.25, 10) for WEST (new x = z,
	 * new z = 16 − x), and (6, 3.25, 3.75)–(10, 7.25, 4.25) for default (new z = 16 − z). An edit
	 * to one layout needs the matching edit in the other three.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			// NORTH is the layout from which the other three are derived.
			case NORTH ->
					Shapes.m_83124_(m_49796_(4, 0, 4, 12, 1, 15), m_49796_(11, 1, 6, 12, 2, 15), m_49796_(10, 1, 8, 11, 4.3, 14), m_49796_(5, 1, 8, 10, 4.3, 9), m_49796_(7.5, 1, 10, 8.5, 3.3, 10.5), m_49796_(8.5, 1, 10, 9, 3.3, 12), m_49796_(7, 1, 10, 7.5, 3.3, 12), m_49796_(7.5, 1, 11.5, 8.5, 3.3, 12), m_49796_(7.5, 2, 10.5, 8.5, 3.4, 11.5), m_49796_(5, 1, 9, 6, 4.3, 14), m_49796_(6, 3.25, 11.75, 10, 7.25, 12.25), m_49796_(6, 1, 13, 10, 4.3, 14), m_49796_(11, 2, 7, 12, 4, 15), m_49796_(4, 1, 6, 5, 2, 15), m_49796_(5, 1, 14, 11, 4, 15), m_49796_(5, 1, 7, 11, 4, 8), m_49796_(4, 2, 7, 5, 4, 15), m_49796_(4, 0, 5, 12, 1, 9), m_49796_(10.2, 0, 7, 11, 1.1, 8), m_49796_(9, 0, 7, 9.8, 1.1, 8), m_49796_(5, 0, 7, 8, 1.1, 8));
			case EAST ->
					Shapes.m_83124_(m_49796_(1, 0, 4, 12, 1, 12), m_49796_(1, 1, 11, 10, 2, 12), m_49796_(2, 1, 10, 8, 4.3, 11), m_49796_(7, 1, 5, 8, 4.3, 10), m_49796_(5.5, 1, 7.5, 6, 3.3, 8.5), m_49796_(4, 1, 8.5, 6, 3.3, 9), m_49796_(4, 1, 7, 6, 3.3, 7.5), m_49796_(4, 1, 7.5, 4.5, 3.3, 8.5), m_49796_(4.5, 2, 7.5, 5.5, 3.4, 8.5), m_49796_(2, 1, 5, 7, 4.3, 6), m_49796_(3.75, 3.25, 6, 4.25, 7.25, 10), m_49796_(2, 1, 6, 3, 4.3, 10), m_49796_(1, 2, 11, 9, 4, 12), m_49796_(1, 1, 4, 10, 2, 5), m_49796_(1, 1, 5, 2, 4, 11), m_49796_(8, 1, 5, 9, 4, 11), m_49796_(1, 2, 4, 9, 4, 5), m_49796_(7, 0, 4, 11, 1, 12), m_49796_(8, 0, 10.2, 9, 1.1, 11), m_49796_(8, 0, 9, 9, 1.1, 9.8), m_49796_(8, 0, 5, 9, 1.1, 8));
			case WEST ->
					Shapes.m_83124_(m_49796_(4, 0, 4, 15, 1, 12), m_49796_(6, 1, 4, 15, 2, 5), m_49796_(8, 1, 5, 14, 4.3, 6), m_49796_(8, 1, 6, 9, 4.3, 11), m_49796_(10, 1, 7.5, 10.5, 3.3, 8.5), m_49796_(10, 1, 7, 12, 3.3, 7.5), m_49796_(10, 1, 8.5, 12, 3.3, 9), m_49796_(11.5, 1, 7.5, 12, 3.3, 8.5), m_49796_(10.5, 2, 7.5, 11.5, 3.4, 8.5), m_49796_(9, 1, 10, 14, 4.3, 11), m_49796_(11.75, 3.25, 6, 12.25, 7.25, 10), m_49796_(13, 1, 6, 14, 4.3, 10), m_49796_(7, 2, 4, 15, 4, 5), m_49796_(6, 1, 11, 15, 2, 12), m_49796_(14, 1, 5, 15, 4, 11), m_49796_(7, 1, 5, 8, 4, 11), m_49796_(7, 2, 11, 15, 4, 12), m_49796_(5, 0, 4, 9, 1, 12), m_49796_(7, 0, 5, 8, 1.1, 5.8), m_49796_(7, 0, 6.2, 8, 1.1, 7), m_49796_(7, 0, 8, 8, 1.1, 11));
			// default serves every FACING value other than NORTH, EAST and WEST.
			default ->
					Shapes.m_83124_(m_49796_(4, 0, 1, 12, 1, 12), m_49796_(4, 1, 1, 5, 2, 10), m_49796_(5, 1, 2, 6, 4.3, 8), m_49796_(6, 1, 7, 11, 4.3, 8), m_49796_(7.5, 1, 5.5, 8.5, 3.3, 6), m_49796_(7, 1, 4, 7.5, 3.3, 6), m_49796_(8.5, 1, 4, 9, 3.3, 6), m_49796_(7.5, 1, 4, 8.5, 3.3, 4.5), m_49796_(7.5, 2, 4.5, 8.5, 3.4, 5.5), m_49796_(10, 1, 2, 11, 4.3, 7), m_49796_(6, 3.25, 3.75, 10, 7.25, 4.25), m_49796_(6, 1, 2, 10, 4.3, 3), m_49796_(4, 2, 1, 5, 4, 9), m_49796_(11, 1, 1, 12, 2, 10), m_49796_(5, 1, 1, 11, 4, 2), m_49796_(5, 1, 8, 11, 4, 9), m_49796_(11, 2, 1, 12, 4, 9), m_49796_(4, 0, 7, 12, 1, 11), m_49796_(5, 0, 8, 5.8, 1.1, 9), m_49796_(6.2, 0, 8, 7, 1.1, 9), m_49796_(8, 0, 8, 11, 1.1, 9));
		};
	}

	/**
	 * Both properties must be registered here, because the default state, placement and every
	 * method reading FACING or WATERLOGGED depend on them.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, WATERLOGGED);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// The flag is true only when the fluid at the placement position is Fluids.f_76193_, the
		// same fluid that m_5888_ and m_7417_ use. Any other fluid, or no fluid, gives false.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// FACING is m_122424_ of the context's m_8125_ direction, not that direction as given.
		return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, flag);
	}

	/**
	 * Only FACING is remapped, and WATERLOGGED carries over unchanged.
	 */
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// Every waterlogged state gets the m_76068_(false) water fluid state. All other states
		// fall back to the inherited fluid state.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Only waterlogged states reach m_186469_, which receives this position, the water fluid
		// and the value of Fluids.f_76193_.m_6718_(world). The inherited result is returned either
		// way, so this step never alters the returned state.
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// A non-empty inherited list is returned as is, with no extra item. An empty one is
		// replaced by an immutable singleton list holding one item of this block.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);

		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
