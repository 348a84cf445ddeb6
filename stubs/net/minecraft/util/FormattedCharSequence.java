// Stand-in for Minecraft 1.20.1 (not the game): one line of text ready to draw.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
    String text();
}
