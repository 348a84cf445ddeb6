/*
 * A message with no payload that, when handled, passes a new CA017DossierScreen to m_91152_ on the
 * instance from Minecraft.m_91087_(). encode writes nothing and decode reads nothing, so every
 * instance is the same.
 */
package net.daldevex.ISAFacilityManagement.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.daldevex.ISAFacilityManagement.client.screen.CA017DossierScreen;

/**
 * Sent server→client; simply open the CA017DossierScreen GUI.
 */
public class OpenCA017DossierPacket {
    public OpenCA017DossierPacket() { }

    public static void encode(OpenCA017DossierPacket msg, FriendlyByteBuf buf) {
        // no data
    }

    public static OpenCA017DossierPacket decode(FriendlyByteBuf buf) {
        return new OpenCA017DossierPacket();
    }

    public static void handle(OpenCA017DossierPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers the screen change to the main thread instead of running it on the
        // network thread that calls handle.
        ctx.get().enqueueWork(() ->
                Minecraft.m_91087_().m_91152_(new CA017DossierScreen())
        );
        // Marked handled right away, before the queued task has run.
        ctx.get().setPacketHandled(true);
    }
}
