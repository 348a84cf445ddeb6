/*
 * A message with no payload whose handler plays ModSounds.WHISPER017 through f_91073_.m_7785_ at
 * the coordinates of Minecraft's f_91074_. It uses the AMBIENT source, passes 1.0F for both floats
 * and false for the last argument. Nothing is encoded, so every instance is identical.
 */
package net.daldevex.ISAFacilityManagement.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;
import net.daldevex.ISAFacilityManagement.sounds.ModSounds;

/**
 * Sent server→client; plays the whisper017 sound for the client player.
 */
public class PlayCA017WhisperPacket {
    public PlayCA017WhisperPacket() { }

    public static void encode(PlayCA017WhisperPacket msg, FriendlyByteBuf buf) {
        // no data
    }

    public static PlayCA017WhisperPacket decode(FriendlyByteBuf buf) {
        return new PlayCA017WhisperPacket();
    }

    public static void handle(PlayCA017WhisperPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The task runs on the main thread, so both client fields are read there and not on the
        // network thread.
        ctx.get().enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            // If either field is null, the task does nothing and the packet is still marked
            // handled below, so the sound is dropped and not retried.
            if (mc.f_91074_ != null && mc.f_91073_ != null) {
                // The position is read when the queued task runs, so it is where f_91074_ is at
                // that moment, not when the packet arrived.
                mc.f_91073_.m_7785_(
                        mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                        ModSounds.WHISPER017.get(),
                        SoundSource.AMBIENT,
                        1.0F, 1.0F, false
                );
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
