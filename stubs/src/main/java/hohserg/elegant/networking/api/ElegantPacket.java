package hohserg.elegant.networking.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Replacement of ElegantNetworking's @ElegantPacket: marks a packet class. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ElegantPacket {
}
