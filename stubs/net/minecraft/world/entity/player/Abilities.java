// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative: using things doesn't use them up. */
    public boolean f_35937_;
}
