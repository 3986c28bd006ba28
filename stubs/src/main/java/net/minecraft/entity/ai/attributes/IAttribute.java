package net.minecraft.entity.ai.attributes;

/** Stand-in for the game's IAttribute. */
public interface IAttribute {
    double func_111110_b();
}
