// Stand-in for Forge's data generation API (not the real Forge): a reference to a model by its location.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    /** For example isafacilitymanagementforge:block/wall_a or minecraft:block/cube_all. */
    public ResourceLocation getLocation() {
        return location;
    }

    /** A model this run does not write, such as one of the game's own parent models. */
    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(ResourceLocation location) {
            super(location);
        }
    }
}
