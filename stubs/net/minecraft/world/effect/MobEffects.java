// Stand-in for Minecraft 1.20.1 (not the game): the effects the mod gives.
package net.minecraft.world.effect;

/**
 * Holds only seven of the game's effects, each just a name.
 */
public final class MobEffects {
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_19614_ = new MobEffect("poison");

    private MobEffects() {}
}
