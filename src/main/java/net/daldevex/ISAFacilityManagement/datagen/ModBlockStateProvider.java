/*
 * Generates blockstate, block model and item model data for eighteen block families, each a full
 * block with matching stairs and slab. registerStatesAndModels passes each family's texture name
 * and three registry objects to baseStairSlab. baseStairSlab builds every model from the single
 * texture "block/<name>" and binds the models to the blocks. Item models reuse block models as
 * parents, so the items need no textures or geometry of their own.
 */
package net.daldevex.ISAFacilityManagement.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.daldevex.ISAFacilityManagement.blocks.ModBlocks;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // modLoc builds every texture and model location in this namespace.
        super(output, "isafacilitymanagementforge", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The name both selects the texture and names the generated models, so all four arguments
        // of one call must belong to the same family.
        baseStairSlab("containment_floor_a", ModBlocks.CONTAINMENT_FLOOR_A, ModBlocks.CONTAINMENT_FLOOR_A_STAIRS, ModBlocks.CONTAINMENT_FLOOR_A_SLAB);
        baseStairSlab("containment_floor_b", ModBlocks.CONTAINMENT_FLOOR_B, ModBlocks.CONTAINMENT_FLOOR_B_STAIRS, ModBlocks.CONTAINMENT_FLOOR_B_SLAB);

        baseStairSlab("floor_dirty_a", ModBlocks.FLOOR_DIRTY_A, ModBlocks.FLOOR_DIRTY_A_STAIRS, ModBlocks.FLOOR_DIRTY_A_SLAB);
        baseStairSlab("floor_dirty_b", ModBlocks.FLOOR_DIRTY_B, ModBlocks.FLOOR_DIRTY_B_STAIRS, ModBlocks.FLOOR_DIRTY_B_SLAB);

        baseStairSlab("floor_a", ModBlocks.FLOOR_A, ModBlocks.FLOOR_A_STAIRS, ModBlocks.FLOOR_A_SLAB);
        baseStairSlab("floor_b", ModBlocks.FLOOR_B, ModBlocks.FLOOR_B_STAIRS, ModBlocks.FLOOR_B_SLAB);

        baseStairSlab("wall_a", ModBlocks.WALL_A, ModBlocks.WALL_A_STAIRS, ModBlocks.WALL_A_SLAB);
        baseStairSlab("wall_b", ModBlocks.WALL_B, ModBlocks.WALL_B_STAIRS, ModBlocks.WALL_B_SLAB);

        baseStairSlab("wall_mid_a_a", ModBlocks.WALL_MID_A_A, ModBlocks.WALL_MID_A_A_STAIRS, ModBlocks.WALL_MID_A_A_SLAB);
        baseStairSlab("wall_mid_a_b", ModBlocks.WALL_MID_A_B, ModBlocks.WALL_MID_A_B_STAIRS, ModBlocks.WALL_MID_A_B_SLAB);

        baseStairSlab("wall_mid_b_a", ModBlocks.WALL_MID_B_A, ModBlocks.WALL_MID_B_A_STAIRS, ModBlocks.WALL_MID_B_A_SLAB);
        baseStairSlab("wall_mid_b_b", ModBlocks.WALL_MID_B_B, ModBlocks.WALL_MID_B_B_STAIRS, ModBlocks.WALL_MID_B_B_SLAB);

        baseStairSlab("wall_mid_a_c", ModBlocks.WALL_MID_A_C, ModBlocks.WALL_MID_A_C_STAIRS, ModBlocks.WALL_MID_A_C_SLAB);
        baseStairSlab("wall_mid_b_c", ModBlocks.WALL_MID_B_C, ModBlocks.WALL_MID_B_C_STAIRS, ModBlocks.WALL_MID_B_C_SLAB);

        baseStairSlab("wall_top_a", ModBlocks.WALL_TOP_A, ModBlocks.WALL_TOP_A_STAIRS, ModBlocks.WALL_TOP_A_SLAB);
        baseStairSlab("wall_top_b", ModBlocks.WALL_TOP_B, ModBlocks.WALL_TOP_B_STAIRS, ModBlocks.WALL_TOP_B_SLAB);

        baseStairSlab("ceiling_a", ModBlocks.CEILING_A, ModBlocks.CEILING_A_STAIRS, ModBlocks.CEILING_A_SLAB);
        baseStairSlab("ceiling_b", ModBlocks.CEILING_B, ModBlocks.CEILING_B_STAIRS, ModBlocks.CEILING_B_SLAB);
    }

    // Generates cube-all base, stairs set, and slab set, and wires item models
    private void baseStairSlab(String name, RegistryObject<Block> base, RegistryObject<Block> stairs, RegistryObject<Block> slab) {
        // base
        simpleBlock(base.get(), models().cubeAll(name, modLoc("block/" + name)));

        // stairs
        ModelFile stairsModel = models().stairs(name + "_stairs",
                modLoc("block/" + name), modLoc("block/" + name), modLoc("block/" + name));
        // The same texture fills all three face slots, so each stair looks like a cut of the base
        // block. The straight, inner-corner and outer-corner models get the _stairs, _stairs_inner
        // and _stairs_outer suffixes.
        ModelFile stairsInner = models().stairsInner(name + "_stairs_inner",
                modLoc("block/" + name), modLoc("block/" + name), modLoc("block/" + name));
        ModelFile stairsOuter = models().stairsOuter(name + "_stairs_outer",
                modLoc("block/" + name), modLoc("block/" + name), modLoc("block/" + name));
        // The casts require the registry objects to hold a StairBlock and a SlabBlock, otherwise a
        // ClassCastException is thrown. get() also needs the blocks to be registered by the time
        // generation runs.
        stairsBlock((StairBlock) stairs.get(), stairsModel, stairsInner, stairsOuter);

        // slab
        ModelFile slabModel = models().slab(name + "_slab",
                modLoc("block/" + name), modLoc("block/" + name), modLoc("block/" + name));
        ModelFile slabTop = models().slabTop(name + "_slab_top",
                modLoc("block/" + name), modLoc("block/" + name), modLoc("block/" + name));
        // Uses the same name and texture as the base model, so a double slab points at the base
        // block's cube model and looks identical to it.
        ModelFile fullCube = models().cubeAll(name, modLoc("block/" + name));
        slabBlock((SlabBlock) slab.get(), slabModel, slabTop, fullCube);

        // item models
        itemModels().getBuilder(name).parent(models().getBuilder(name));
        // The base item takes the cube model looked up by name as its parent. The stairs item
        // takes the straight stairs model, and the slab item the bottom-half slab model.
        itemModels().getBuilder(name + "_stairs").parent(stairsModel);
        itemModels().getBuilder(name + "_slab").parent(slabModel);
    }
}
