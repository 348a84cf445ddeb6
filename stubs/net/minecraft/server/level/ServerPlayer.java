// Stand-in for Minecraft 1.20.1 (not the game): the server's player; its messages go to its client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        Minecraft.m_91087_().showMessage(actionBar ? "[actionbar] " : "[chat] ", message);
    }

    @Override
    public void m_213846_(Component message) { Minecraft.m_91087_().showMessage("[chat] ", message); }
}
