/*
 * Tells the networking library, through PacketProviderMark, that this provider supplies
 * HorseSprintingPacket and that the packet belongs to mod id betterhorses.
 */
package com.rentedex.betterhorses.network;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class HorseSprintingPacketProvider implements IPacketProvider {

    public Class<? extends IByteBufSerializable> getPacketClass() {
        return HorseSprintingPacket.class;
    }

    public String modid() {
        return "betterhorses";
    }
}
