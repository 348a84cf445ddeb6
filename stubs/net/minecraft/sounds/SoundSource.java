// Stand-in for Minecraft 1.20.1 (not the game): the volume slider a sound belongs to.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, AMBIENT, BLOCKS, PLAYERS
}
