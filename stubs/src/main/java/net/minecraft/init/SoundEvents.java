package net.minecraft.init;

import net.minecraft.util.SoundEvent;

/** Stand-in for the game's sounds: the horse's jump. */
public class SoundEvents {
    public static final SoundEvent field_187720_cs = new SoundEvent();
}
