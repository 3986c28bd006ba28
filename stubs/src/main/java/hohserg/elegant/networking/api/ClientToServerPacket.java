package hohserg.elegant.networking.api;

import hohserg.elegant.networking.impl.Network;

import net.minecraft.entity.player.EntityPlayerMP;

/** Replacement of ElegantNetworking's ClientToServerPacket: sent by a client, received on the server. */
public interface ClientToServerPacket extends IByteBufSerializable {
    void onReceive(EntityPlayerMP player);

    default void sendToServer() {
        Network.sendToServer(this);
    }
}
