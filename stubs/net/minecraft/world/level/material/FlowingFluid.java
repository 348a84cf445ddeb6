// Stand-in for Minecraft 1.20.1 (not the game): a fluid with sources; the stand-in's water doesn't flow.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    FlowingFluid(String name) { super(name); }

    public FluidState m_76068_(boolean falling) { return m_76145_(); }
}
