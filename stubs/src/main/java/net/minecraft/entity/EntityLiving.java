package net.minecraft.entity;

import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

/** Stand-in for the game's EntityLiving: a mob with a navigator. */
public abstract class EntityLiving extends EntityLivingBase {
    protected final PathNavigate field_70699_by = new PathNavigate();

    public EntityLiving(World world) {
        super(world);
    }
}
