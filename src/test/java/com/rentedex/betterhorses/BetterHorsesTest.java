/*
 * Checks the mod's wiring: thirst support chosen at load from the loaded mods and the option,
 * config syncing for this mod's id, the sprint packet's trip through Network, and that the English
 * lang file names exactly the options that carry a lang key.
 */
package com.rentedex.betterhorses;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Properties;

import com.charles445.simpledifficulty.api.SDCapabilities;
import com.rentedex.betterhorses.network.HorseSprintingPacket;

import hohserg.elegant.networking.impl.Network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.Test;

class BetterHorsesTest extends DefaultConfigTest {

    @Test
    void preInitTurnsThirstSupportOnOnlyWithSimpleDifficultyLoadedAndTheOptionOn() throws Exception {
        // Support stays on only while simpledifficulty is among the loaded mods and the option is
        // on.
        Loader.load(BetterHorses.class, false, "simpledifficulty");
        assertTrue(BetterHorses.simpledifficulty);
        Loader.load(BetterHorses.class, false);
        assertFalse(BetterHorses.simpledifficulty);
        BetterHorsesConfig.MISC_SIMPLEDIFFICULTY_SUPPORT = false;
        Loader.load(BetterHorses.class, false, "simpledifficulty");
        assertFalse(BetterHorses.simpledifficulty);
    }

    @Test
    void configChangesSyncThisModAndNoOther() {
        ConfigManager.synced.clear();
        // Another mod's event syncs nothing; this mod's event syncs once, under its own id.
        BetterHorsesConfig.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertEquals(Collections.emptyList(), ConfigManager.synced);
        BetterHorsesConfig.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent(BetterHorses.MODID));
        assertEquals(Collections.singletonList(BetterHorses.MODID), ConfigManager.synced);
    }

    @Test
    void sprintPacketFromTheClientSprintsTheServerRidersHorseAndNothingElse() throws Exception {
        Example ride = new Example();
        // Example set Network.serverPlayer to the server's rider, so the received packet sprints
        // that player's horse.
        new HorseSprintingPacket().sendToServer();
        assertTrue(ride.serverHorse.func_70051_ag());
        // Now the player rides nothing, and the packet must not sprint the player itself.
        Network.serverPlayer = new EntityPlayerMP(ride.serverWorld);
        new HorseSprintingPacket().sendToServer();
        assertFalse(Network.serverPlayer.func_70051_ag());
    }

    @Test
    void simpleDifficultyExhaustionAddsThirstOnlyWhileSupportIsOn() throws Exception {
        Example ride = new Example("simpledifficulty");
        BetterHorses.instance.simpleDifficultyExhaustion(ride.serverPlayer, 2);
        assertEquals(2, SDCapabilities.getThirstData(ride.serverPlayer).getThirstExhaustion());
        // Reloading without simpledifficulty turns support off, so the second call leaves thirst
        // at 2 rather than 4.
        Loader.load(BetterHorses.class, true);
        BetterHorses.instance.simpleDifficultyExhaustion(ride.serverPlayer, 2);
        assertEquals(2, SDCapabilities.getThirstData(ride.serverPlayer).getThirstExhaustion());
    }

    @Test
    void everyOptionWithALangKeyAndNoOtherHasAnEnglishName() throws IOException {
        Properties lang = new Properties();
        try (InputStream in = BetterHorses.class.getResourceAsStream("/assets/betterhorses/lang/en_us.lang")) {
            lang.load(in);
        }
        int keys = 0;
        for (Field option : BetterHorsesConfig.class.getFields()) {
            Config.LangKey key = option.getAnnotation(Config.LangKey.class);
            if (key != null) {
                keys++;
                // A missing key reads as empty through the default, so the check fails with the
                // key as its message.
                assertFalse(lang.getProperty(key.value(), "").isEmpty(), key.value());
            }
        }
        // With distinct keys, equal counts mean the file holds no entry beyond the annotated
        // options.
        assertEquals(keys, lang.size());
    }
}
