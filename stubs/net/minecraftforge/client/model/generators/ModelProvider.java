// Stand-in for Forge's data generation API (not the real Forge): collects models of one folder (block or item) and writes them.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    // HTML escaping is off so that characters such as '=' in block state keys are written as-is.
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final ExistingFileHelper existingFileHelper;
    private final Function<ResourceLocation, T> factory;
    // Keyed by path, in the order first asked for, so a model asked for twice is written once.
    private final Map<String, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The builder for <modid>:<folder>/<path>; asking again for the same path gives the same builder. */
    public T getBuilder(String path) {
        return generatedModels.computeIfAbsent(path, p -> factory.apply(modLoc(folder + "/" + p)));
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation("minecraft", name);
    }

    @Override
    public void run() throws IOException {
        registerModels();
        generateAll();
    }

    /** Writes every model asked for so far to assets/<namespace>/models/<folder>/<path>.json. */
    protected void generateAll() throws IOException {
        for (T model : generatedModels.values()) {
            ResourceLocation location = model.getLocation();
            save(output, "assets/" + location.m_135827_() + "/models/" + location.m_135815_() + ".json", model.toJson());
        }
    }

    @Override
    public String getName() {
        return "Models (" + folder + "): " + modid;
    }

    /** Writes json, pretty printed, to relativePath under the output folder and reports the file. */
    static void save(PackOutput output, String relativePath, JsonObject json) throws IOException {
        Path file = output.getOutputFolder().resolve(relativePath);
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(json) + "\n", StandardCharsets.UTF_8);
        host.Host.out.println("wrote " + relativePath);
    }
}
