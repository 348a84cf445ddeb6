// Stand-in for Minecraft 1.20.1 (not the game): the fluid in a block space.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() { return type; }

    public boolean m_76178_() { return type == Fluids.f_76191_; }

    /** The block this fluid leaves behind on its own: water for a water source, else air. */
    public BlockState m_76188_() {
        return (type == Fluids.f_76193_ ? Blocks.f_49990_ : Blocks.f_50016_).m_49966_();
    }
}
