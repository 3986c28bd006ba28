package net.minecraft.util;

/** Stand-in for a game sound. */
public class SoundEvent {
}
