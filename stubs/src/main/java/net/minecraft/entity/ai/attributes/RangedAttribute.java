/*
 * Only the default is kept; the game also range-checks it against the bounds.
 */
package net.minecraft.entity.ai.attributes;

/** Stand-in for the game's RangedAttribute: an attribute with a default value. */
public class RangedAttribute implements IAttribute {
    private final double defaultValue;

    public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max) {
        this.defaultValue = defaultValue;
    }

    public double func_111110_b() {
        return defaultValue;
    }

    public RangedAttribute func_111117_a(String description) {
        return this;
    }

    public RangedAttribute func_111112_a(boolean watch) {
        return this;
    }
}
