// Stand-in for Forge (not Forge itself): whom a packet goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    /** One player's client. */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> target) { return new PacketTarget(target); }

    public static class PacketTarget {
        private final Supplier<?> target;

        PacketTarget(Supplier<?> target) { this.target = target; }

        public Object target() { return target.get(); }
    }
}
