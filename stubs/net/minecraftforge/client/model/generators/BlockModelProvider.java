// Stand-in for Forge's data generation API (not the real Forge): block models built on the game's own parent models.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder> {

    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "block", BlockModelBuilder::new, existingFileHelper);
    }

    public BlockModelBuilder cubeAll(String name, ResourceLocation texture) {
        return getBuilder(name).parent(gameModel("block/cube_all")).texture("all", texture);
    }

    public BlockModelBuilder stairs(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/stairs", side, bottom, top);
    }

    public BlockModelBuilder stairsInner(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/inner_stairs", side, bottom, top);
    }

    public BlockModelBuilder stairsOuter(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/outer_stairs", side, bottom, top);
    }

    public BlockModelBuilder slab(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/slab", side, bottom, top);
    }

    public BlockModelBuilder slabTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/slab_top", side, bottom, top);
    }

    private BlockModelBuilder sideBottomTop(String name, String parent, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return getBuilder(name).parent(gameModel(parent))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
    }

    /**
     * The parent is never checked to exist, unlike Forge, whose existing-parent lookup throws when
     * the file helper cannot find that model.
     */
    private ModelFile gameModel(String path) {
        return new ModelFile.UncheckedModelFile(mcLoc(path));
    }
}
