// Stand-in for Minecraft 1.20.1 (not the game): whether a tooltip shows its advanced lines.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean m_7050_();
}
