// Stand-in for Minecraft 1.20.1 (not the game): a value with the name it is written under.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
