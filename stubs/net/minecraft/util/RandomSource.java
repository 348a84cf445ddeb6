// Stand-in for Minecraft 1.20.1 (not the game): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            @Override public boolean m_188499_() { return random.nextBoolean(); }

            @Override public int m_188503_(int bound) { return random.nextInt(bound); }
        };
    }

    boolean m_188499_();

    /** 0 (inclusive) to bound (exclusive). */
    int m_188503_(int bound);
}
