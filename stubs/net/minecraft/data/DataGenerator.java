// Stand-in for Minecraft's data generation API (not the real Minecraft): holds the providers of one data run.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) {
        this.packOutput = new PackOutput(root);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    /**
     * The provider is kept only when run is true; it is returned either way.
     */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Runs the kept providers one after another, in the order they were added. */
    public void run() throws IOException {
        for (DataProvider provider : providers) {
            provider.run();
        }
    }
}
