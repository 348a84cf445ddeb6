// Stand-in for Forge's data generation API (not the real Forge): a plain holder that checks nothing, since there are no textures or other resources to check against.
package net.minecraftforge.common.data;

/**
 * Handed to the providers only because their constructors take one. No lookups are made.
 */
public class ExistingFileHelper {
    public ExistingFileHelper() {
    }
}
