/*
 * Applies one of two effects to the player at random, and adds fixed lore lines to the item's
 * tooltip. In the handler taking a level, player and hand, the code acts only when level.m_5776_()
 * is false. It draws a boolean, gives the player a MobEffectInstance of f_19600_ or f_19613_, and
 * sends the matching message. It then calls m_41774_(1) on the held stack unless the player's
 * f_35937_ flag is set. The tooltip override adds three lines.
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

public class CA032B extends Item {
    /**
     * Used as the duration of either effect, so it is the largest value an int can hold.
     */
    private static final int DURATION = Integer.MAX_VALUE;

    public CA032B(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // When m_5776_() is true, the stack comes back unchanged with no effect, no message and no
        // count change.
        if (!level.m_5776_()) {
            // A RandomSource is taken from m_216327_() on every use; true gives f_19600_ with the
            // strength message, false gives f_19613_ with the weakness message.
            boolean giveStrength = RandomSource.m_216327_().m_188499_();
            if (giveStrength) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, DURATION, 0, false, false));
                player.m_5661_(Component.m_237113_("Strength surges through your veins!").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0x55FF55))), true);
            } else {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, DURATION, 0, false, false));
                player.m_5661_(Component.m_237113_("A crippling weakness overwhelms you…").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xFF5555))), true);
            }
            // Players whose m_150110_().f_35937_ is true keep the item; all others have
            // m_41774_(1) applied to the held stack once per use.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // The stack is returned whether or not it was reduced, so the caller gets its state after
        // the use.
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The first tooltip line is two literals joined with m_7220_, so each half carries its own
        // style.
        tooltip.add(Component.m_237113_("Power or frailty in a swallow. ")
                .m_130938_(style -> style.m_131155_(true).m_178520_(0xAAAAAA))
                .m_7220_(Component.m_237113_("The choice is illusion.")
                        .m_130938_(style -> style.m_178520_(0xAAAAAA))));
        tooltip.add(Component.m_237113_("Threat Level: ").m_130938_(style -> style.m_178520_(0xAAAAAA))
                .m_7220_(Component.m_237113_("Low").m_130938_(style -> style.m_178520_(0xB8860B))));
        tooltip.add(Component.m_237113_("Object Class: ").m_130938_(style -> style.m_178520_(0xAAAAAA))
                .m_7220_(Component.m_237113_("Biological").m_130938_(style -> style.m_178520_(0x55FF55))));
    }
}
