package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's ConfigManager: it records the mods that it was asked to sync. */
public class ConfigManager {
    public static final List<String> synced = new ArrayList<>();

    public static void sync(String modid, Config.Type type) {
        // No reload, unlike Forge.
        synced.add(modid);
    }
}
