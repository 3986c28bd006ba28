package net.minecraft.util.math;

/** Stand-in for the game's MathHelper. */
public class MathHelper {
    /**
     * Exact here; the game's sine and cosine read a lookup table.
     */
    public static float func_76126_a(float radians) {
        return (float) Math.sin(radians);
    }

    public static float func_76134_b(float radians) {
        return (float) Math.cos(radians);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }
}
