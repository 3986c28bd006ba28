/*
 * Keeps thirst in a weak map per player rather than in a capability attached to the player.
 */
package com.charles445.simpledifficulty.api;

import java.util.Map;
import java.util.WeakHashMap;

import com.charles445.simpledifficulty.api.thirst.IThirstCapability;

import net.minecraft.entity.player.EntityPlayer;

/** Replacement of SimpleDifficulty's capabilities: each player has a thirst capability of its own. */
public class SDCapabilities {
    private static final Map<EntityPlayer, IThirstCapability> thirst = new WeakHashMap<>();

    public static IThirstCapability getThirstData(EntityPlayer player) {
        return thirst.computeIfAbsent(player, unused -> new IThirstCapability() {
            private float exhaustion;

            public void addThirstExhaustion(float amount) {
                exhaustion += amount;
            }

            public float getThirstExhaustion() {
                return exhaustion;
            }
        });
    }
}
