package com.rentedex.betterhorses;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HorseMixinTest {
    @AfterEach
    void restore() throws IllegalAccessException {
        Scene.restoreConfig();
    }

    @Test
    void hitboxIsSmallerOnlyWhenEnabled() {
        EntityHorse horse = new EntityHorse(new World(false));
        assertEquals(1.1F, horse.field_70130_N);
        assertEquals(1.52F, horse.field_70131_O);
        BetterHorsesConfig.ENABLE_SMALLER_HITBOX = false;
        horse = new EntityHorse(new World(false));
        assertEquals(1.3964844F, horse.field_70130_N);
        assertEquals(1.6F, horse.field_70131_O);
    }
}
