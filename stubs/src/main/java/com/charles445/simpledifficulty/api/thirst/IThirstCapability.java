package com.charles445.simpledifficulty.api.thirst;

/** Replacement of SimpleDifficulty's thirst capability: the thirst exhaustion a player has gathered. */
public interface IThirstCapability {
    void addThirstExhaustion(float exhaustion);

    float getThirstExhaustion();
}
