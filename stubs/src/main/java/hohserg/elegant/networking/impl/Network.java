package hohserg.elegant.networking.impl;

import java.nio.charset.StandardCharsets;

import hohserg.elegant.networking.api.ClientToServerPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Loader;

/**
 * Working replacement of ElegantNetworking's transport between one client and the server. A packet
 * class P has its provider P + "Provider" and its serializer P + "Serializer" beside it. The client
 * writes the channel (the provider's mod id), the packet's name and the packet's bytes; the server
 * listens on the channels of the loaded mods, reads the packet back and hands it the client's player.
 */
public final class Network {
    /** The server side's player of the connected client, set by the host when the client joins. */
    public static EntityPlayerMP serverPlayer;

    public static void sendToServer(ClientToServerPacket packet) {
        String name = packet.getClass().getName();
        ByteBuf wire = Unpooled.buffer();
        writeString(wire, ((IPacketProvider) create(name + "Provider")).modid());
        writeString(wire, name);
        serializer(name).serialize(packet, wire);
        // Handled at once on this thread, unlike real networking, where the server handles the
        // packet later.
        receiveOnServer(wire);
    }

    private static void receiveOnServer(ByteBuf wire) {
        String channel = readString(wire);
        String name = readString(wire);
        if (Loader.isModLoaded(channel)) {
            ((ClientToServerPacket) serializer(name).unserialize(wire)).onReceive(serverPlayer);
        }
    }

    @SuppressWarnings("unchecked")
    private static ISerializer<Object> serializer(String packetName) {
        return (ISerializer<Object>) create(packetName + "Serializer");
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No " + className + " beside the packet", e);
        }
    }

    private static void writeString(ByteBuf wire, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        wire.writeShort(bytes.length).writeBytes(bytes);
    }

    private static String readString(ByteBuf wire) {
        byte[] bytes = new byte[wire.readShort()];
        wire.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
