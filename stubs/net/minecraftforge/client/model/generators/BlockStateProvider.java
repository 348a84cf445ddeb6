// Stand-in for Forge's data generation API (not the real Forge): writes block states, with the block and item models they use.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.function.Function;

import com.google.gson.JsonObject;
import net.minecraft.core.Direction;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    // Block state JSON per block, written in the order the blocks were given.
    private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    /** One model, unrotated, for every state. */
    public void simpleBlock(Block block, ModelFile model) {
        variants(block, state -> variant(model, 0, 0));
    }

    /** type=bottom, type=top and type=double each get their own model, unrotated. */
    public void slabBlock(SlabBlock block, ModelFile bottom, ModelFile top, ModelFile doubleSlab) {
        variants(block, state -> {
            SlabType type = state.m_61143_(SlabBlock.TYPE);
            ModelFile model = switch (type) {
                case BOTTOM -> bottom;
                case TOP -> top;
                case DOUBLE -> doubleSlab;
            };
            return variant(model, 0, 0);
        });
    }

    /**
     * The stairs models have their high part toward east, so y turns them to the state's facing:
     * 0 east, 90 south, 180 west, 270 north. A *_left shape is turned a quarter less. half=top
     * flips the model with x=180, which swaps left and right, so a non-straight top shape turns a
     * further quarter.
     */
    public void stairsBlock(StairBlock block, ModelFile stairs, ModelFile inner, ModelFile outer) {
        variants(block, state -> {
            Direction facing = state.m_61143_(StairBlock.FACING);
            Half half = state.m_61143_(StairBlock.HALF);
            StairsShape shape = state.m_61143_(StairBlock.SHAPE);

            int y = switch (facing) {
                case SOUTH -> 90;
                case WEST -> 180;
                case NORTH -> 270;
                default -> 0;
            };
            if (shape == StairsShape.INNER_LEFT || shape == StairsShape.OUTER_LEFT) {
                y += 270;
            }
            int x = 0;
            if (half == Half.TOP) {
                x = 180;
                if (shape != StairsShape.STRAIGHT) {
                    y += 90;
                }
            }

            ModelFile model = switch (shape) {
                case STRAIGHT -> stairs;
                case INNER_LEFT, INNER_RIGHT -> inner;
                case OUTER_LEFT, OUTER_RIGHT -> outer;
            };
            return variant(model, x, y % 360);
        });
    }

    /** One variant per state, keyed as in the game, e.g. facing=east,half=bottom,shape=straight. */
    private void variants(Block block, Function<BlockState, JsonObject> variantFor) {
        // States differing only in waterlogged share a key, so they collapse into one variant.
        Map<String, JsonObject> variants = new TreeMap<>();
        for (BlockState state : block.m_49965_().m_61056_()) {
            variants.put(variantKey(state), variantFor.apply(state));
        }
        JsonObject variantsJson = new JsonObject();
        variants.forEach(variantsJson::add);
        JsonObject root = new JsonObject();
        root.add("variants", variantsJson);
        registeredBlocks.put(block, root);
    }

    /** Properties sorted by name and joined with ","; waterlogged is left out, so "" when none remain. */
    private static String variantKey(BlockState state) {
        List<Property<?>> properties = new ArrayList<>(state.m_61148_().keySet());
        properties.sort(Comparator.comparing((Property<?> property) -> property.m_61708_()));
        StringJoiner key = new StringJoiner(",");
        for (Property<?> property : properties) {
            if (property.m_61708_().equals("waterlogged")) {
                continue;
            }
            key.add(property.m_61708_() + "=" + valueName(state, property));
        }
        return key.toString();
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.m_6940_(state.m_61143_(property));
    }

    /** {"model": ..., "x": ..., "y": ..., "uvlock": true}; x, y and uvlock only when rotated. */
    private static JsonObject variant(ModelFile model, int x, int y) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        if (x != 0) {
            variant.addProperty("x", x);
        }
        if (y != 0) {
            variant.addProperty("y", y);
        }
        if (x != 0 || y != 0) {
            variant.addProperty("uvlock", true);
        }
        return variant;
    }

    /** Writes the block states, then the block models, then the item models. */
    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<Block, JsonObject> entry : registeredBlocks.entrySet()) {
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(entry.getKey());
            if (key == null) {
                throw new IllegalStateException("Block state given for a block that is not registered: " + entry.getKey());
            }
            ModelProvider.save(output, "assets/" + key.m_135827_() + "/blockstates/" + key.m_135815_() + ".json", entry.getValue());
        }
        blockModels.generateAll();
        itemModels.generateAll();
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }
}
