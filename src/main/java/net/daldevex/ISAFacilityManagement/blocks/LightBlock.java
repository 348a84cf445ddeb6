/*
 * Defines a block whose LIT state follows the redstone signal at its position, giving a light
 * level of 15 when lit and 0 otherwise. LIT is taken from the signal at placement and, on the
 * server, rechecked each time a neighbour changes. FACING is chosen once, at placement. Breaking
 * the block falls back to dropping one of itself when the loot result is empty.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.NotNull;

public class LightBlock extends Block {

    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public LightBlock() {
        // The light value is computed per state: 15 while LIT is true and 0 otherwise, so
        // switching LIT is enough to switch the light.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(1f)
                .m_60918_(SoundType.f_56742_)
                .m_60953_(state -> state.m_61143_(LIT) ? 15 : 0));

        // This is built on the default state, so an unplaced block faces NORTH and is dark.
        this.m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext ctx) {
        // FACING is the opposite of the context direction. LIT starts as the power at the spot, so a
        // block placed beside an active signal is lit at once.
        return this.m_49966_().m_61124_(FACING, ctx.m_7820_().m_122424_())
                .m_61124_(LIT, ctx.m_43725_().m_276867_(ctx.m_8083_()));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }

    /**
     * Any loot the table gives is kept; only an empty result is replaced by one LightBlock item.
     */
    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }

    /**
     * Client levels skip the check. On the server, a neighbour turning power on flips LIT from
     * false to true, and losing that power flips it back.
     */
    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!world.f_46443_) {
            // Light follows the redstone signal at this position
            boolean powered = world.m_276867_(pos);
            boolean lit = state.m_61143_(LIT);
            // Writing only on a mismatch avoids a block update on every neighbour change that
            // leaves the power as it was.
            if (powered != lit) {
                world.m_7731_(pos, state.m_61124_(LIT, powered), 3);
            }
        }
    }
}
