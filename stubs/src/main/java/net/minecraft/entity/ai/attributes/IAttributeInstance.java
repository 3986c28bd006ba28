package net.minecraft.entity.ai.attributes;

/** Stand-in for the game's IAttributeInstance: a base value, and the value, which equals it here. */
public interface IAttributeInstance {
    double func_111125_b();

    void func_111128_a(double value);

    double func_111126_e();
}
