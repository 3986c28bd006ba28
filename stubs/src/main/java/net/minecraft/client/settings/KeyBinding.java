package net.minecraft.client.settings;

/** Stand-in for a key binding, whose pressed state the host sets. */
public class KeyBinding {
    public boolean pressed;

    public boolean func_151470_d() {
        return pressed;
    }
}
