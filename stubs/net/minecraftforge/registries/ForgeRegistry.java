// Stand-in for Forge (not Forge itself): the registry that keeps ids and values in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new HashMap<>();

    private final ResourceLocation name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceLocation name) {
        this.name = name;
        ALL.put(name, this);
    }

    /** The registry a vanilla registry key names; one is made for a key not seen before. */
    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<?> key) {
        ForgeRegistry<?> r = ALL.get(key.m_135782_());
        return (ForgeRegistry<V>) (r != null ? r : new ForgeRegistry<>(key.m_135782_()));
    }

    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + name);
        values.put(id, value);
        keys.put(value, id);
    }

    /** How many entries the given namespace registered. */
    public long count(String namespace) {
        return values.keySet().stream().filter(id -> id.m_135827_().equals(namespace)).count();
    }

    @Override public ResourceLocation getKey(V value) { return keys.get(value); }

    @Override public V getValue(ResourceLocation key) { return values.get(key); }

    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }
}
