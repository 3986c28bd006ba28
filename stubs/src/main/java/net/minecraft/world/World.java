package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

/** Stand-in for a world: whether it is the client's, and its solid boxes, which the host adds. */
public class World {
    public final boolean field_72995_K;
    public final List<AxisAlignedBB> solidBoxes = new ArrayList<>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public boolean func_184143_b(AxisAlignedBB box) {
        for (AxisAlignedBB solid : solidBoxes) {
            if (solid.intersects(box)) {
                return true;
            }
        }
        return false;
    }
}
