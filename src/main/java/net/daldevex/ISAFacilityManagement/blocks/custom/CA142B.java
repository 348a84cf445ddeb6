/*
 * Defines a variant of CA142 with the same properties, tooltip wording, light overrides, drop
 * fallback, walk procedure and right-click procedure, differing in a multi-coloured tooltip and in
 * pick-block returning a CA_142 item. m_6807_ makes the same 40-delay m_186460_ request, but with
 * no m_213897_ override here the request is answered by Block's own method, so CA142TickProcedure
 * is never reached from this class. Walk and click procedures run only when m_5776_ is false, and
 * the block holds no fields.
 */
package net.daldevex.ISAFacilityManagement.blocks.custom;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.daldevex.ISAFacilityManagement.blocks.ModBlocks;
import net.daldevex.ISAFacilityManagement.procedures.CA142RightClicked;
import net.daldevex.ISAFacilityManagement.procedures.CA142WalksOn;

public class CA142B extends Block {

    public CA142B() {
        super(BlockBehaviour.Properties.m_284310_()
            .m_60918_(SoundType.f_56741_)
            .m_60913_(1000F, 1F));
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> list, TooltipFlag flag) {
        // Same text as CA142, split into more parts so each phrase gets its own ChatFormatting
        // colour; the second line alone joins five parts with m_7220_.
        list.add(Component.m_237113_("Spreads quietly across surfaces,").m_130940_(ChatFormatting.DARK_GREEN).m_7220_(Component.m_237113_(" feeding on forgotten thoughts.").m_130940_(ChatFormatting.GRAY)));
        list.add(Component.m_237113_("Walking on it causes ").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_("strange visions").m_130940_(ChatFormatting.LIGHT_PURPLE)).m_7220_(Component.m_237113_(", right-clicking may ").m_130940_(ChatFormatting.GOLD)).m_7220_(Component.m_237113_("enlighten").m_130940_(ChatFormatting.YELLOW)).m_7220_(Component.m_237113_(" — or blind you.").m_130940_(ChatFormatting.GRAY)));
        list.add(Component.m_237113_("Threat Level: ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_("High").m_130940_(ChatFormatting.RED)));
        list.add(Component.m_237113_("Object Class: ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_("Biological").m_130940_(ChatFormatting.GREEN)));
    }

    // Lets skylight through
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    // Pick-block gives the main CA-142 block
    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        // ModBlocks.CA_142.get() is evaluated on every call, so the returned one-item stack
        // depends on that entry being registered by then.
        return new ItemStack(ModBlocks.CA_142.get());
    }

    // Blocks no light
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Falls back to one item of this block, not CA_142, when the inherited drops are empty,
        // e.g. no loot entries gives [1 × CA142B]; the list is immutable.
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }

    // Schedules the first tick
    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(state, world, pos, oldState, moving);
        // Passes state.m_60734_() and 40 exactly as CA142 does, but nothing in this class repeats
        // the request afterwards.
        world.m_186460_(pos, state.m_60734_(), 40);
    }

    // Walking effect
    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entity) {
        super.m_141947_(world, pos, state, entity);
        // Shares CA142WalksOn with CA142, so a change there affects both blocks; the null check
        // keeps a null entity out.
        if (entity != null && !world.m_5776_()) {
            CA142WalksOn.execute(world, entity);
        }
    }

    // Right click blindness/enlightenment
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.m_5776_()) {
            // Shares CA142RightClicked with CA142 and passes only the player; SUCCESS is returned
            // on both paths.
            CA142RightClicked.execute(player);
        }
        return InteractionResult.SUCCESS;
    }
}
