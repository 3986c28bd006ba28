package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

/** Stand-in for the game's undead horse. */
public class EntityZombieHorse extends AbstractHorse {
    public EntityZombieHorse(World world) {
        super(world);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable otherParent) {
        return new EntityZombieHorse(field_70170_p);
    }
}
