// Stand-in for Minecraft 1.20.1 (not the game): what a loot table is rolled with; the stand-in has no loot tables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    public static class Builder {
        public Builder(ServerLevel level) {}
    }
}
