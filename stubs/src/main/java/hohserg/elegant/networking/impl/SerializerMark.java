package hohserg.elegant.networking.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import hohserg.elegant.networking.api.IByteBufSerializable;

/** Replacement of ElegantNetworking's @SerializerMark. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerMark {
    Class<? extends IByteBufSerializable> packetClass();
}
