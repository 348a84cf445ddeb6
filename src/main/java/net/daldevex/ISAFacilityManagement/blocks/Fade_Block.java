/*
 * Defines a block with no state properties. m_6104_ answers true against a neighbour of this same
 * block, m_7753_ returns 15, m_5909_ uses Shapes.m_83040_(), and loot falls back to one item of
 * itself when the inherited list is empty.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Fade_Block extends Block {
	public Fade_Block() {
		// The predicate passed to m_60924_ returns false for every state, level and position.
		super(Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.HAT)
				.m_60918_(SoundType.f_56744_)
				.m_60913_(1.0f, 10.0f)
				.m_60955_()
				.m_60924_((state, level, pos) -> false));
	}

	@Override
	public boolean m_6104_(BlockState state, BlockState adjacentState, Direction side) {
		// A neighbour whose block is this very instance gives true. Any other neighbour, including
		// the other blocks here, is decided by the inherited method.
		return adjacentState.m_60734_() == this || super.m_6104_(state, adjacentState, side);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		return 15;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> drops = super.m_49635_(state, builder);
		// Returns the inherited list when it has items, and otherwise a singleton list of this
		// block's item.
		return drops.isEmpty() ? Collections.singletonList(new ItemStack(this)) : drops;
	}
}
