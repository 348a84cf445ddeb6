// Stand-in for Minecraft 1.20.1 (not the game): an effect on an entity, counting down.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() { return effect; }

    public int m_19557_() { return duration; }

    public int m_19564_() { return amplifier; }

    /** Takes on a stronger level, or a longer time at the same level; true when it changed. */
    public boolean m_19558_(MobEffectInstance other) {
        if (other.amplifier > amplifier || (other.amplifier == amplifier && other.duration > duration)) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        return false;
    }

    /** One tick; false once it has run out. */
    public boolean tick() { return duration == Integer.MAX_VALUE || --duration > 0; }

    @Override public String toString() { return effect + " " + amplifier + " " + duration; }
}
