package net.minecraft.item;

/** Stand-in for an item stack, known here by what using it does. */
public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(EnumAction.NONE);
    private final EnumAction useAction;

    public ItemStack(EnumAction useAction) {
        this.useAction = useAction;
    }

    public boolean func_190926_b() {
        // The game also checks count.
        return this == field_190927_a;
    }

    public EnumAction func_77975_n() {
        return useAction;
    }
}
