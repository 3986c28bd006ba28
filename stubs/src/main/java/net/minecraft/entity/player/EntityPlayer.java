package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for the game's EntityPlayer: a player and the food exhaustion it has gathered. */
public abstract class EntityPlayer extends EntityLivingBase {
    public float foodExhaustion;

    public EntityPlayer(World world) {
        super(world);
    }

    /**
     * The game skips this on clients.
     */
    public void func_71020_j(float exhaustion) {
        foodExhaustion += exhaustion;
    }

    /** isUser: whether this is the client's own player. */
    public boolean func_175144_cb() {
        return false;
    }
}
