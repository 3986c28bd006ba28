package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.IByteBufSerializable;

/** Replacement of ElegantNetworking's IPacketProvider: names a packet's channel by its mod id. */
public interface IPacketProvider {
    Class<? extends IByteBufSerializable> getPacketClass();

    String modid();
}
