/*
 * Defines a block that, once placed, runs CA017Update at its coordinates, hands right-clicks to
 * CA017RightClicked and shows a three-line tooltip. m_6807_ makes the first m_186460_ request with
 * a delay of 20, and m_213897_ runs the update and then repeats that request, so each run arms the
 * next. The block keeps no fields; any state lives in the procedures.
 */
package net.daldevex.ISAFacilityManagement.blocks.custom;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.daldevex.ISAFacilityManagement.procedures.CA017RightClicked;
import net.daldevex.ISAFacilityManagement.procedures.CA017Update;

public class CA017 extends Block {

    public CA017() {
        super(BlockBehaviour.Properties.m_284310_()
            .m_60918_(SoundType.f_56727_)
            .m_60913_(-1.0F, 3600000.0F));
    }

    /**
     * Returns 15 for every state and position, where CA142 and CA142B return 0 from the same
     * override.
     */
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Falls back to one item of this block only when the inherited drops are empty, e.g. no
        // loot entries gives [1 × CA017]; the singletonList result cannot be added to.
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }
    
    @Override
    public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(blockstate, world, pos, oldState, moving);
        // Without this first request the update cycle never starts; 20 matches the repeat in
        // m_213897_.
        world.m_186460_(pos, this, 20);
    }

    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(blockstate, world, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
		int z = pos.m_123343_();
        // The next request is made only after CA017Update returns, so an exception thrown there
        // ends the cycle.
        CA017Update.execute(world, x, y, z);
        world.m_186460_(pos, this, 20);
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> tooltip, TooltipFlag flag) {
        // Each line joins two literal parts with m_7220_; the last two colour their value with a
        // raw hex through m_130938_ rather than a ChatFormatting constant.
        tooltip.add(Component.m_237113_("It murmurs secrets ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_("you were never meant to hear.").m_130940_(ChatFormatting.GRAY)));
        tooltip.add(Component.m_237113_("Threat Level: ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_("Moderate").m_130938_(s -> s.m_178520_(0xFFAA00))));
        tooltip.add(Component.m_237113_("Object Class: ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_("Cryptic").m_130938_(s -> s.m_178520_(0x5555FF))));
    }

    @Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// CA017RightClicked runs only when m_5776_ is false, yet SUCCESS is returned on both
		// paths.
		if (!world.m_5776_()) {
			CA017RightClicked.execute(world, player);
        }
		return InteractionResult.SUCCESS;
	}

}
