// Stand-in for Minecraft 1.20.1 (not the game): a named block state property and the values it allows.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String m_61708_() { return name; }

    public Collection<T> m_6908_() { return values; }

    /** The value's name as a block state writes it. */
    public abstract String m_6940_(T value);

    @Override public String toString() { return name; }
}
