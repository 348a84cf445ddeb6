// Stand-in for Minecraft 1.20.1 (not the game): the client's view of the level; it only plays sounds here.
package net.minecraft.client.multiplayer;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        host.Host.out.println("[sound] " + sound.m_11660_());
    }
}
