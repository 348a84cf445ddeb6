// Stand-in for Minecraft 1.20.1 (not the game): an entity with hands and effects.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;

    protected LivingEntity(Level level) { super(level); }

    /**
     * Skips the game's can-be-affected check and its effect-added and effect-updated hooks.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old == null) {
            effects.put(effect.m_19544_(), effect);
            return true;
        }
        return old.m_19558_(effect);
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public ItemStack m_21205_() { return mainHand; }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack;
    }

    /** Swinging the arm is only seen on the client. */
    public void m_21011_(InteractionHand hand, boolean send) {}

    /**
     * Ticks only effects; the game's entity tick does much more.
     */
    @Override
    public void tick() { effects.values().removeIf(e -> !e.tick()); }
}
