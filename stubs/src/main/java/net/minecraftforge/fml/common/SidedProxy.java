package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's @SidedProxy. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
    String modId() default "";

    String clientSide() default "";

    String serverSide() default "";
}
