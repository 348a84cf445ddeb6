// Stand-in for Minecraft 1.20.1 (not the game): the bytes of a packet, written and read in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] data;
    private int readIndex;

    public FriendlyByteBuf writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            written.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        written.write(value);
        return this;
    }

    public int readVarInt() {
        // Bytes written after the first read are never seen, unlike the game's Netty buffer.
        if (data == null) data = written.toByteArray();
        int value = 0, shift = 0;
        byte b;
        do {
            if (readIndex >= data.length) throw new IndexOutOfBoundsException("Packet ended early");
            b = data[readIndex++];
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }
}
