package hohserg.elegant.networking.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Replacement of ElegantNetworking's @PacketProviderMark. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PacketProviderMark {
}
