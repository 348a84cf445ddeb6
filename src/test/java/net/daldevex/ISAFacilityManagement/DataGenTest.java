/*
 * Runs the datagen console command into a temporary directory, then checks how many files of each
 * kind were written and reads some of the generated JSON. The files checked are a stairs block
 * state, a slab block state, an item model, a cube model and a top-slab model.
 */
package net.daldevex.ISAFacilityManagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Data generation of the building blocks' block states and models. */
class DataGenTest {
    /**
     * Parses one generated file under the mod's assets folder as a JSON object.
     */
    private static JsonObject json(Path root, String file) throws IOException {
        return JsonParser.parseString(Files.readString(root.resolve("assets/isafacilitymanagementforge/" + file))).getAsJsonObject();
    }

    @Test
    void writesBlockStatesAndModelsForEachSet(@TempDir Path dir) throws IOException {
        List<String> wrote = Play.run("datagen " + dir).stream().filter(l -> l.startsWith("wrote ")).toList();
        // The counts tie together: 54 block states, twice as many block models and 54 item models
        // make 216, and the distinct count checks that no path is written twice.
        assertEquals(54, wrote.stream().filter(l -> l.contains("/blockstates/")).count());
        assertEquals(108, wrote.stream().filter(l -> l.contains("/models/block/")).count());
        assertEquals(54, wrote.stream().filter(l -> l.contains("/models/item/")).count());
        assertEquals(216, wrote.stream().distinct().count());

        JsonObject stairs = json(dir, "blockstates/wall_a_stairs.json").getAsJsonObject("variants");
        // Forty variants is 4 facings × 2 halves × 5 stair shapes.
        assertEquals(40, stairs.size());
        // Straight shapes use the plain model, inner_* shapes the _inner model and outer_* shapes
        // the _outer model.
        assertEquals("isafacilitymanagementforge:block/wall_a_stairs", stairs.getAsJsonObject("facing=north,half=bottom,shape=straight").get("model").getAsString());
        assertEquals("isafacilitymanagementforge:block/wall_a_stairs_inner", stairs.getAsJsonObject("facing=south,half=top,shape=inner_left").get("model").getAsString());
        assertEquals("isafacilitymanagementforge:block/wall_a_stairs_outer", stairs.getAsJsonObject("facing=west,half=bottom,shape=outer_right").get("model").getAsString());

        JsonObject slab = json(dir, "blockstates/floor_a_slab.json").getAsJsonObject("variants");
        assertEquals("isafacilitymanagementforge:block/floor_a_slab", slab.getAsJsonObject("type=bottom").get("model").getAsString());
        assertEquals("isafacilitymanagementforge:block/floor_a_slab_top", slab.getAsJsonObject("type=top").get("model").getAsString());
        // A double slab reuses the full block's own model.
        assertEquals("isafacilitymanagementforge:block/floor_a", slab.getAsJsonObject("type=double").get("model").getAsString());

        assertEquals("isafacilitymanagementforge:block/ceiling_b", json(dir, "models/item/ceiling_b.json").get("parent").getAsString());
        JsonObject cube = json(dir, "models/block/containment_floor_b.json");
        assertEquals("minecraft:block/cube_all", cube.get("parent").getAsString());
        assertEquals("isafacilitymanagementforge:block/containment_floor_b", cube.getAsJsonObject("textures").get("all").getAsString());
        // The top-slab model must name a side texture.
        assertTrue(json(dir, "models/block/wall_top_b_slab_top.json").getAsJsonObject("textures").has("side"));
    }
}
