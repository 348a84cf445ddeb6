// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name, int min, int max) {
        super(name, Integer.class, IntStream.rangeClosed(min, max).boxed().toList());
        // One message for both bad cases; the game words each differently.
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range for " + name);
    }

    public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(name, min, max); }

    @Override public String m_6940_(Integer value) { return value.toString(); }
}
