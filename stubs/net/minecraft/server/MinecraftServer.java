// Stand-in for Minecraft 1.20.1 (not the game): the integrated server, holding its one level.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel level;

    public MinecraftServer() { this.level = new ServerLevel(this); }

    public ServerLevel overworld() { return level; }
}
