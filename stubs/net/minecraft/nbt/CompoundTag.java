// Stand-in for Minecraft 1.20.1 (not the game): named values, as saved data keeps them.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }

    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public long m_128454_(String key) { return tags.get(key) instanceof Long l ? l : 0L; }

    public void m_128356_(String key, long value) { tags.put(key, value); }

    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }

    public void putString(String key, String value) { tags.put(key, value); }

    /** Written as the game writes a tag: {key:value,...}, strings quoted and longs marked L. */
    @Override
    public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s
                ? "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
                : e.getValue() instanceof Long l ? l + "L" : e.getValue().toString()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
