// Stand-in for Forge (not Forge itself): a channel of numbered packet kinds, each with its encoder, decoder and handler.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Integer, Codec<?>> byId = new LinkedHashMap<>();
    private final Map<Class<?>, Codec<?>> byClass = new LinkedHashMap<>();

    private record Codec<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.version = version;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Codec<M> codec = new Codec<>(id, encoder, decoder, handler);
        if (byId.putIfAbsent(id, codec) != null) throw new IllegalArgumentException("Duplicate packet id " + id + " on " + name);
        byClass.put(type, codec);
    }

    public int messageCount() { return byId.size(); }

    /** When a player joins: each side must accept the other's version. */
    public boolean acceptsOtherSide(String clientVersion, String serverVersion) {
        return clientAcceptedVersions.test(serverVersion) && serverAcceptedVersions.test(clientVersion);
    }

    public String version() { return version.get(); }

    /** Encodes the packet with its id, then the receiving client decodes it and hands it to its handler. */
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (!(target.target() instanceof ServerPlayer)) throw new IllegalArgumentException("No player to send to");
        Codec<M> codec = (Codec<M>) byClass.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeVarInt(codec.id());
        codec.encoder().accept(message, buf);
        // The packet is delivered at once, in this same call and thread, with no connection, while
        // Forge sends the bytes to the player's client and handles them there later.
        receive(buf);
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(FriendlyByteBuf buf) {
        Codec<M> codec = (Codec<M>) byId.get(buf.readVarInt());
        M message = codec.decoder().apply(buf);
        // The context is fresh with nothing set, while Forge's context gives the handler the
        // sending side and the packet's direction.
        NetworkEvent.Context context = new NetworkEvent.Context();
        codec.handler().accept(message, () -> context);
    }
}
