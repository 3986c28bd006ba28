package hohserg.elegant.networking.api;

/** Replacement of ElegantNetworking's IByteBufSerializable: a packet that a serializer writes to bytes. */
public interface IByteBufSerializable {
}
