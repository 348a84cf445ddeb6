// Stand-in host (not the game): where the stand-in prints what the player would see.
package host;

import java.io.PrintStream;

import net.minecraft.resources.ResourceLocation;

public final class Host {
    /** Everything the stand-in shows goes here; the console and the tests point it elsewhere. */
    public static PrintStream out = System.out;
    /** The id of the loaded mod, read from its mods.toml. */
    public static String modId = "minecraft";

    private Host() {}

    /** A registry id as the console writes it: the mod's own ids without their namespace. */
    public static String id(ResourceLocation id) {
        return id == null ? "?" : id.m_135827_().equals(modId) ? id.m_135815_() : id.toString();
    }

    /** The visible text: formatting codes (§ and one character) are dropped. */
    public static String plain(String text) {
        return text.replaceAll("§.", "");
    }
}
