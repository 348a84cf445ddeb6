/*
 * Defines a facing light block whose LIT flag gives a light level of 8 when true and 0 when false.
 * LIT is read from m_276867_ at placement and again in m_6861_, which writes a new state only when
 * the value has changed. The light therefore follows that check each time m_6861_ runs. Loot keeps
 * the inherited drops and falls back to one item of this block when they are empty.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.NotNull;

public class DimLightBlock extends Block
{
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

	public DimLightBlock()
	{
		super(Properties.m_284310_()
				.m_60978_(1.0f)
				.m_60918_(SoundType.f_56742_)
				.m_60953_(state -> state.m_61143_(LIT) ? 8 : 0));
		this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
	}

	/**
	 * FACING is m_122424_ of the context's m_7820_ direction, so the NORTH default set in the
	 * constructor is always replaced at placement.
	 */
	@NotNull
	public BlockState m_5573_(BlockPlaceContext ctx)
	{
		// LIT starts as the power at the spot, so a block placed beside power is lit at once.
		return m_49966_().m_61124_(FACING, ctx.m_7820_().m_122424_())
				.m_61124_(LIT, ctx.m_43725_().m_276867_(ctx.m_8083_()));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.m_61104_(FACING, LIT);
	}

	@Override
	@NotNull
	public List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder)
	{
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving)
	{
		// Runs only where world.f_46443_ is false; otherwise the state is left as it is.
		if (!world.f_46443_)
		{
			boolean powered = world.m_276867_(pos);
			// Comparing first avoids a flag-3 m_7731_ write on every m_6861_ call that leaves the
			// value unchanged. For example, an unlit block whose check still gives false is not
			// rewritten.
			if (powered != state.m_61143_(LIT))
			{
				world.m_7731_(pos, state.m_61124_(LIT, powered), 3);
			}
		}
	}
}
