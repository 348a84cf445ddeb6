/*
 * Applies one of two effects to the player at random, and adds fixed lore lines to the item's
 * tooltip. In the handler that takes a level, player and hand, the code does its work only when
 * level.m_5776_() is false. It draws one boolean, gives the player a MobEffectInstance of either
 * f_19605_ or f_19614_, and sends the matching message. It then calls m_41774_(1) on the held
 * stack unless the player's f_35937_ flag is set. The tooltip override appends three lines and
 * calls no super.
 */
package net.daldevex.ISAFacilityManagement.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CA032A extends Item {
    /**
     * Passed as the effect duration, so whichever effect is chosen lasts as long as an int value
     * allows.
     */
    private static final int DURATION = Integer.MAX_VALUE;

    public CA032A(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // When m_5776_() returns true, this block is skipped and the stack comes back unchanged,
        // with no effect, no message and no count change.
        if (!level.m_5776_()) {
            // A RandomSource is fetched from m_216327_() on each use, so nothing carries over
            // between uses; true selects the mending-wounds branch and false the venomous-chill
            // branch.
            boolean giveStrength = RandomSource.m_216327_().m_188499_();
            if (giveStrength) {
                // The arguments are effect, duration, amplifier 0 and two false flags, and both
                // branches use this same shape, so only the effect and the message differ.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, DURATION, 0, false, false));
                player.m_5661_(Component.m_237113_("You feel your wounds mending rapidly.").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0x55FF55))), true);
            } else {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, DURATION, 0, false, false));
                player.m_5661_(Component.m_237113_("A venomous chill courses through you.").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xAAFF00)).m_131155_(true)), true);
            }
            // When m_150110_().f_35937_ is true, the stack is left as it was and the item can be
            // used again; otherwise m_41774_(1) is applied once per use.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // The same stack object is returned whether or not m_41774_ was applied, so the caller
        // sees its count after the use.
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The first line joins two literals with m_7220_, and each literal gets its own style, so
        // the two halves can be styled differently.
        tooltip.add(Component.m_237113_("The warmth of hope, or the burn of poison. ")
                .m_130938_(style -> style.m_131155_(true).m_178520_(0xAAAAAA))
                .m_7220_(Component.m_237113_("There's no going back.")
                        .m_130938_(style -> style.m_178520_(0xAAAAAA))));
        tooltip.add(Component.m_237113_("Threat Level: ").m_130938_(style -> style.m_178520_(0xAAAAAA))
                .m_7220_(Component.m_237113_("Low").m_130938_(style -> style.m_178520_(0xB8860B))));
        tooltip.add(Component.m_237113_("Object Class: ").m_130938_(style -> style.m_178520_(0xAAAAAA))
                .m_7220_(Component.m_237113_("Biological").m_130938_(style -> style.m_178520_(0x55FF55))));
    }
}
