package net.minecraft.client.settings;

/** Stand-in for the client's settings: the sprint key binding. */
public class GameSettings {
    public final KeyBinding field_151444_V = new KeyBinding();
}
