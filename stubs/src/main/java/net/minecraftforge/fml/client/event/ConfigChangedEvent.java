package net.minecraftforge.fml.client.event;

/** Stand-in for Forge's config change events, which name the mod whose config changed. */
public class ConfigChangedEvent {
    private final String modID;

    public ConfigChangedEvent(String modID) {
        this.modID = modID;
    }

    public String getModID() {
        return modID;
    }

    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        public OnConfigChangedEvent(String modID) {
            super(modID);
        }
    }
}
