package hohserg.elegant.networking.impl;

import io.netty.buffer.ByteBuf;

/** Replacement of ElegantNetworking's ISerializer: writes a packet to bytes and reads it back. */
public interface ISerializer<T> {
    void serialize(T value, ByteBuf acc);

    T unserialize(ByteBuf buf);
}
