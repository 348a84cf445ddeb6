/*
 * Places a fixed, trapdoor-shaped cover that cannot be opened or closed. The constructor and
 * placement set every state property. The click handler and the neighbour-change override do
 * nothing, so a cover keeps the half and facing it was placed with, and neither players nor
 * signals can toggle it. Drops fall back to the block itself when the loot table gives nothing.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class LightCover extends TrapDoorBlock {
    public LightCover() {
        // The block-context predicate passed last returns false for every state and position.
        super(Properties.m_284310_()
                .m_60978_(0.5f)
                .m_60918_(SoundType.f_56743_)
                .m_60955_()
                .m_60924_((state, level, pos) -> false),
                BlockSetType.f_271132_);

        // The default state sets four of the five registered properties; f_57517_ keeps its first
        // value until placement sets it explicitly.
        this.m_49959_(this.m_49966_()
                .m_61124_(f_57514_, false)
                .m_61124_(f_57516_, false)
                .m_61124_(f_57515_, Half.BOTTOM)
                .m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult result) {
        // Returns SUCCESS without calling the parent, so a click never changes the cover's state.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6861_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Block block, @NotNull BlockPos fromPos, boolean isMoving) {
    }

    @Override
    public @NotNull BlockState m_5573_(@NotNull BlockPlaceContext context) {
        Direction clickedFace = context.m_43719_();
        // The cover goes on the top half when it is placed against a block's underside, or against
        // a side face with the hit above mid-height. For example, a side hit at y 64.7 in the
        // block at y 64 gives 0.7 > 0.5, so it is TOP. A hit on an upward face always gives
        // BOTTOM.
        boolean isTop = clickedFace == Direction.DOWN ||
                (clickedFace != Direction.UP && context.m_43720_().f_82480_ - context.m_8083_().m_123342_() > 0.5D);

        // Facing is the clicked side face. For floor and ceiling placement, where the clicked face
        // lies on the Y axis, the context's horizontal direction is used instead.
        return this.m_49966_()
                .m_61124_(f_54117_, clickedFace.m_122434_() == Direction.Axis.Y ? context.m_8125_() : clickedFace)
                .m_61124_(f_57515_, isTop ? Half.TOP : Half.BOTTOM)
                .m_61124_(f_57516_, false)
                .m_61124_(f_57514_, false)
                .m_61124_(f_57517_, false);
    }

    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // Falls back to one item of this block when the loot table yields nothing, so the returned
        // list is never empty.
        if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
        }
        return Collections.singletonList(new ItemStack(this, 1));
    }

    @Override

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers exactly the five properties that the constructor and placement set, and does
        // not call the parent.
        builder.m_61104_(f_54117_, f_57514_, f_57515_, f_57516_, f_57517_);
    }

}
