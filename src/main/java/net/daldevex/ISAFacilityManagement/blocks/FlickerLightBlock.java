/*
 * Defines a light that flickers while m_276867_ holds at its position, with LIT giving a light
 * level of 15 or 0. m_213897_ sets LIT to a random boolean and then calls m_186460_ with this
 * block and 10 again. m_6807_ and m_6861_ start that chain off the client side. Once m_276867_ is
 * false, m_213897_ turns LIT off and makes no further m_186460_ call, so flickering resumes only
 * after one of those two methods runs again.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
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

public class FlickerLightBlock extends Block
{
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

	public FlickerLightBlock()
	{
		super(Properties.m_284310_()
				.m_60978_(1.0f)
				.m_60918_(SoundType.f_56742_)
				.m_60953_(state -> state.m_61143_(LIT) ? 15 : 0));
		this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
	}

	@NotNull
	public BlockState m_5573_(BlockPlaceContext ctx)
	{
		// LIT is taken unchanged from m_49966_(), unlike DimLightBlock, which reads m_276867_
		// here. Only m_213897_ changes LIT afterwards.
		return m_49966_().m_61124_(FACING, ctx.m_7820_().m_122424_());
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
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		// This method and m_6861_ only call m_186460_ and never read or write LIT, so every change
		// waits for m_213897_.
		if (!world.m_5776_())
		{
			world.m_186460_(pos, this, 10);
		}
	}

	@Override
	public void m_6861_(BlockState state, Level world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving)
	{
		if (!world.m_5776_())
		{
			world.m_186460_(pos, this, 10);
		}
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random)
	{
		if (level.m_5776_())
			return;
		boolean isOn = state.m_61143_(LIT);
		// While m_276867_ holds, each run picks a fresh random value. For example, LIT true with a
		// random false writes LIT false, while an equal value skips the m_7731_ write.
		if (level.m_276867_(pos))
		{
			boolean randomBoolean = random.m_188499_();
			if (isOn != randomBoolean)
				level.m_7731_(pos, state.m_61124_(LIT, randomBoolean), 3);
			// This call is made even when LIT did not change, which keeps the chain going; without
			// it the flicker would stop after one run.
			level.m_186460_(pos, this, 10);
		}
		else if (isOn)
			level.m_7731_(pos, state.m_61124_(LIT, false), 3);
	}
}
