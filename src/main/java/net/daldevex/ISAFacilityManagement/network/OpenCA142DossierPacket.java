/*
 * A message with no payload whose handler passes a new CA142DossierScreen to m_91152_ on the
 * instance from Minecraft.m_91087_(). Nothing is written or read, so decode always returns an
 * identical fresh instance.
 */
package net.daldevex.ISAFacilityManagement.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.daldevex.ISAFacilityManagement.client.screen.CA142DossierScreen;

/**
 * Sent server→client; simply open the CA142DossierScreen GUI.
 */
public class OpenCA142DossierPacket {
    public OpenCA142DossierPacket() { }

    public static void encode(OpenCA142DossierPacket msg, FriendlyByteBuf buf) {
        // no data
    }

    public static OpenCA142DossierPacket decode(FriendlyByteBuf buf) {
        return new OpenCA142DossierPacket();
    }

    public static void handle(OpenCA142DossierPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the screen change off the network thread and onto the main thread.
        ctx.get().enqueueWork(() ->
                Minecraft.m_91087_().m_91152_(new CA142DossierScreen())
        );
        // Marked handled immediately, without waiting for the queued task.
        ctx.get().setPacketHandled(true);
    }
}
