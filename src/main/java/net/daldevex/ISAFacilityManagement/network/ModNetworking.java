/*
 * Creates the mod's single SimpleChannel and registers its four messages, each with its encode,
 * decode and handle methods. register() must run before any of these messages is sent or received,
 * because a message class with no registration has no id on the channel.
 */
package net.daldevex.ISAFacilityManagement.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {
    public static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance predicates compare the peer's string with PROTOCOL_VERSION using equals, so
     * any other version string is refused, and so is a missing one (null).
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("isafacilitymanagement", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void register() {
        // Ids come from the order of the calls starting at 0, so the whisper packet gets 3;
        // inserting or moving a call shifts the ids, and both ends must register in the same
        // order.
        int id = 0;
        CHANNEL.registerMessage(id++,
                OpenCA032DossierPacket.class,
                OpenCA032DossierPacket::encode,
                OpenCA032DossierPacket::decode,
                OpenCA032DossierPacket::handle
        );
        CHANNEL.registerMessage(id++,
                OpenCA142DossierPacket.class,
                OpenCA142DossierPacket::encode,
                OpenCA142DossierPacket::decode,
                OpenCA142DossierPacket::handle
        );
        CHANNEL.registerMessage(id++,
                OpenCA017DossierPacket.class,
                OpenCA017DossierPacket::encode,
                OpenCA017DossierPacket::decode,
                OpenCA017DossierPacket::handle
        );
        CHANNEL.registerMessage(id++,
                PlayCA017WhisperPacket.class,
                PlayCA017WhisperPacket::encode,
                PlayCA017WhisperPacket::decode,
                PlayCA017WhisperPacket::handle
        );
    }
}
