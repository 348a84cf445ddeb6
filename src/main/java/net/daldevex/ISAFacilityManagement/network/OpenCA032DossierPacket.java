/*
 * A message with no payload that, when handled, passes a new CA032DossierScreen to m_91152_ on the
 * instance from Minecraft.m_91087_(). encode and decode touch no bytes, so the message carries
 * nothing beyond its id.
 */
package net.daldevex.ISAFacilityManagement.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.daldevex.ISAFacilityManagement.client.screen.CA032DossierScreen;

/**
 * Sent server→client; simply open the CA032DossierScreen GUI.
 */
public class OpenCA032DossierPacket {
    public OpenCA032DossierPacket() { }

    public static void encode(OpenCA032DossierPacket msg, FriendlyByteBuf buf) {
        // no data to write
    }

    public static OpenCA032DossierPacket decode(FriendlyByteBuf buf) {
        return new OpenCA032DossierPacket();
    }

    public static void handle(OpenCA032DossierPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Queued with enqueueWork so the screen change happens on the main thread, not the network
        // thread that invokes handle.
        ctx.get().enqueueWork(() ->
                Minecraft.m_91087_().m_91152_(new CA032DossierScreen())
        );
        // Set straight away, while the queued task may still be pending.
        ctx.get().setPacketHandled(true);
    }
}
