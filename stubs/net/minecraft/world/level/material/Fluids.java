// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid f_76191_ = new Fluid("empty");
    public static final FlowingFluid f_76193_ = new FlowingFluid("water");

    private Fluids() {}
}
