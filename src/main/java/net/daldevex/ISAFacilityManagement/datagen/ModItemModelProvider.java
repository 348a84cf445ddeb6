/*
 * registerModels is empty, so this provider writes no item models of its own; the stair-and-slab
 * block items get theirs from ModBlockStateProvider.
 */
package net.daldevex.ISAFacilityManagement.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "isafacilitymanagementforge", existingFileHelper);
    }

    @Override
    protected void registerModels() {
    }
}
