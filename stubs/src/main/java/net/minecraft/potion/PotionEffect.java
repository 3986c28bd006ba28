package net.minecraft.potion;

/** Stand-in for an active effect and its level. */
public class PotionEffect {
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.amplifier = amplifier;
    }

    public int func_76458_c() {
        return amplifier;
    }
}
