// Stand-in for Minecraft's data generation API (not the real Minecraft): one generator of pack files.
package net.minecraft.data;

import java.io.IOException;

/**
 * The stand-in's own shape: run writes the provider's files straight away and returns when they
 * are all on disk.
 */
public interface DataProvider {
    void run() throws IOException;

    String getName();
}
