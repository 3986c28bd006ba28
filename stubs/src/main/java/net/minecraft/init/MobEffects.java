package net.minecraft.init;

import net.minecraft.potion.Potion;

/** Stand-in for the game's effects: blindness and jump boost. */
public class MobEffects {
    public static final Potion field_76440_q = new Potion();
    public static final Potion field_76430_j = new Potion();
}
