/*
 * Reacts to an entity using CA-142 by either adding an effect with a message or showing a message
 * alone. With neither the effect tested as hasBlindness nor the one tested as hasNightVision
 * present, a draw picks one of them. A MobEffectInstance of it (duration 120, amplifier 1) goes to
 * m_7292_, and one of three matching messages follows. If one is already present, only a message
 * is shown. Effects reach living entities only and messages players only, and both are skipped
 * when m_5776_ on the entity's level is true.
 */
package net.daldevex.ISAFacilityManagement.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CA142RightClicked {
        public static void execute(Entity entity) {
      	// A null entity returns at once, before any random draw is made.
      	if (entity == null) return;
        int randomInt;
        // A non-living entity counts as having neither effect. It falls into the first branch,
        // where the draws still run but every effect and message guard fails.
        boolean hasBlindness = entity instanceof LivingEntity blindnessLiving && 
                              blindnessLiving.m_21023_(MobEffects.f_19610_);
        boolean hasNightVision = entity instanceof LivingEntity nightVisionLiving && 
                                nightVisionLiving.m_21023_(MobEffects.f_19611_);
        // When both effects are present, the hasBlindness branch wins because it is tested before
        // hasNightVision.
        if (!hasBlindness && !hasNightVision) {
                // A draw of 1 picks the same effect tested as hasBlindness; any other value picks
                // the one tested as hasNightVision.
                if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 1, false, false));
                        // A second, independent draw picks the message. Values other than 1 and 2
                        // fall to the else branch, so exactly one message is chosen whatever the
                        // value.
                        randomInt = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                        if (randomInt == 1) {
                                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                        _player.m_5661_(Component.m_237113_("Darkness rushes in like a forgotten dream.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(11149858))), true);
                        } else if (randomInt == 2) {
                                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                        _player.m_5661_(Component.m_237113_("The memory recoils from your mind.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(16766720))), true);
                        } else {
                                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                        _player.m_5661_(Component.m_237113_("You see nothing. You remember everything.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(11184810))), true);
                        }
                } else {
                        // Mirror of the blindness side: the same duration, amplifier and flags
                        // with the other effect, then its own three messages.
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 120, 1, false, false));
                        randomInt = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                        if (randomInt == 1) {
                                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                        _player.m_5661_(Component.m_237113_("The word sharpens—like a memory you never had.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(5636095))), true);
                        } else if (randomInt == 2) {
                                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                        _player.m_5661_(Component.m_237113_("Clarity cuts through the static.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(16766720))), true);
                        } else {
                                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                        _player.m_5661_(Component.m_237113_("For a moment, everything makes sense.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(5636095))), true);
                        }
                }
        } else if (hasBlindness) {
                // Already under the blindness-tested effect: no effect is passed to m_7292_, only
                // one of three messages is shown, so repeated clicks here neither stack nor
                // restart it.
                randomInt = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (randomInt == 1) {
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                _player.m_5661_(Component.m_237113_("It tries to show you the dark... but you're already lost.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(11149858))), true);
                } else if (randomInt == 2) {
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                _player.m_5661_(Component.m_237113_("The memory withers—there's nothing left to see.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(16766720))), true);
                } else {
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                _player.m_5661_(Component.m_237113_("Blindness clings. The moss grows silent.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(11184810))), true);
                }
        } else if (hasNightVision) {
                // Same handling for the night-vision-tested effect; this is reached only when
                // hasBlindness is false.
                randomInt = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (randomInt == 1) {
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                _player.m_5661_(Component.m_237113_("You've already seen too much.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(16766720))), true);
                } else if (randomInt == 2) {
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                _player.m_5661_(Component.m_237113_("The moss hesitates. You already remember.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(11184810))), true);
                } else {
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                                _player.m_5661_(Component.m_237113_("There's nothing more to reveal.").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(5636095))), true);
                }
        }
}
}
