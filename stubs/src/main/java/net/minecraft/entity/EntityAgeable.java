package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for the game's EntityAgeable: an entity that has young. */
public abstract class EntityAgeable extends EntityLiving {
    public EntityAgeable(World world) {
        super(world);
    }

    /** createChild: the young of this entity and the other parent. */
    public abstract EntityAgeable func_90011_a(EntityAgeable otherParent);
}
