package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/** Stand-in for the game's horse. */
public class EntityHorse extends AbstractHorse {
    public EntityHorse(World world) {
        super(world);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable otherParent) {
        // Always a horse; the game breeds a mule when the other parent is a donkey.
        EntityHorse foal = new EntityHorse(field_70170_p);
        func_190681_a(otherParent, foal);
        return foal;
    }
}
