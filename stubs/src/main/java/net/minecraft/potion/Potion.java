package net.minecraft.potion;

/** Stand-in for a game effect. */
public class Potion {
}
