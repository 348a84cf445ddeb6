// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();

    /** One above the highest block. */
    default int m_151558_() { return 320; }

    default int m_141937_() { return -64; }
}
