// Stand-in for Minecraft's data generation API (not the real Minecraft): the folder a data run writes its pack into.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** Files are laid out under this folder as in a resource pack, e.g. assets/<modid>/... */
    public Path getOutputFolder() {
        return outputFolder;
    }
}
