// Stand-in for Minecraft 1.20.1 (not the game): a fluid type.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final String name;
    private final FluidState defaultState;

    Fluid(String name) {
        this.name = name;
        this.defaultState = new FluidState(this);
    }

    public FluidState m_76145_() { return defaultState; }

    /** Ticks between the fluid's updates. */
    public int m_6718_(LevelReader level) { return 5; }

    @Override public String toString() { return name; }
}
