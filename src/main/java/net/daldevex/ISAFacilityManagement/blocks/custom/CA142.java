/*
 * Defines a block that runs CA142TickProcedure at its coordinates on a repeating 40-delay cycle,
 * passes entities stepping on it to CA142WalksOn, passes right-clicking players to
 * CA142RightClicked, and lists four grey tooltip lines. m_6807_ makes the first m_186460_ request
 * and m_213897_ repeats it after each run, the same chain CA017 uses with 20. The walk and click
 * procedures run only when m_5776_ is false; the tick procedure runs from the ServerLevel method.
 * No fields are held.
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
import net.daldevex.ISAFacilityManagement.procedures.CA142RightClicked;
import net.daldevex.ISAFacilityManagement.procedures.CA142TickProcedure;
import net.daldevex.ISAFacilityManagement.procedures.CA142WalksOn;

public class CA142 extends Block {

    public CA142() {
        // CA142B passes the same sound and m_60913_ values, so the two blocks match in these
        // properties only while both are edited together.
        super(BlockBehaviour.Properties.m_284310_()
            .m_60918_(SoundType.f_56741_)
            .m_60913_(1000F, 1F));
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> list, TooltipFlag flag) {
        // Text matches CA142B word for word, but here every part is plain GRAY apart from the two
        // value words.
        list.add(Component.m_237113_("Spreads quietly across surfaces,").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_(" feeding on forgotten thoughts.").m_130940_(ChatFormatting.GRAY)));
        list.add(Component.m_237113_("Walking on it causes strange visions, right-clicking may enlighten—or blind you.").m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237113_("Threat Level: ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_("High").m_130940_(ChatFormatting.RED)));
        list.add(Component.m_237113_("Object Class: ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_("Biological").m_130940_(ChatFormatting.GREEN)));
    }

    // Lets skylight through
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    // Blocks no light
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // Falls back to one item of this block only when the inherited drops are empty, e.g. no
        // loot entries gives [1 × CA142]; the singletonList result is immutable.
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }

    // Schedules the first tick
    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(state, world, pos, oldState, moving);
        // Passes state.m_60734_() where CA017 passes this; 40 must match the repeat in m_213897_
        // to keep a steady interval.
        world.m_186460_(pos, state.m_60734_(), 40);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(state, world, pos, random);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
		int z = pos.m_123343_();
        // The next request follows the procedure call, so an exception in CA142TickProcedure stops
        // further runs.
        CA142TickProcedure.execute(world, x, y, z);
        world.m_186460_(pos, state.m_60734_(), 40);
    }

    // Walking effect
    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entity) {
        super.m_141947_(world, pos, state, entity);
        // The super call runs on both sides first; the null check keeps CA142WalksOn from
        // receiving a null entity.
        if (entity != null && !world.m_5776_()) {
            CA142WalksOn.execute(world, entity);
        }
    }

    // Right click blindness/enlightenment
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.m_5776_()) {
            // Only the player reaches CA142RightClicked, not the world or position; SUCCESS is
            // returned on both paths.
            CA142RightClicked.execute(player);
        }
        return InteractionResult.SUCCESS;
    }
}
