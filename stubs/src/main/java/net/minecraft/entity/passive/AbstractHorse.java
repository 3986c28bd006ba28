package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.World;

/**
 * Stand-in for the game's AbstractHorse: the members that HorseMixin shadows and targets, with plain
 * bodies. A new horse takes its size and its stats from them, as the game's horse does.
 */
public abstract class AbstractHorse extends EntityAnimal {
    protected static final IAttribute field_110271_bv = new RangedAttribute(null, "horse.jumpStrength", 0.7D, 0.0D, 2.0D);
    protected float field_110277_bt;
    protected int field_110285_bP;
    protected boolean field_110294_bI;
    protected float field_110282_bM;
    /** Set by the host: whether the horse wears a saddle. */
    public boolean saddled;

    public AbstractHorse(World world) {
        super(world);
        func_70105_a(1.3964844F, 1.6F);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(func_110267_cL());
        func_70606_j(func_110138_aP());
        func_110148_a(field_110271_bv).func_111128_a(func_110245_cM());
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(func_110203_cN());
    }

    /** setJumpPower: the rider's jump key, held for the given power. */
    public void func_110206_u(int power) {
        // Unlike the game, there is no saddle check and negative power is not clamped.
        field_110277_bt = power >= 90 ? 1.0F : 0.4F + 0.4F * power / 90.0F;
    }

    public boolean func_82171_bF() {
        return func_184179_bs() instanceof EntityLivingBase;
    }

    protected boolean func_110257_ck() {
        return saddled;
    }

    protected boolean func_110246_bZ() {
        return field_110294_bI;
    }

    protected double func_110215_cj() {
        return func_110148_a(field_110271_bv).func_111126_e();
    }

    protected boolean func_110209_cd() {
        return false;
    }

    protected void func_110255_k(boolean jumping) {
        field_110294_bI = jumping;
    }

    protected void func_110249_cI() {
    }

    protected void func_110220_cK() {
    }

    protected float func_110267_cL() {
        return 15.0F + field_70146_Z.nextInt(8) + field_70146_Z.nextInt(9);
    }

    protected double func_110245_cM() {
        // One draw from 0.4 to 1.0; the game sums three draws over the same range.
        return 0.4D + field_70146_Z.nextDouble() * 0.6D;
    }

    protected double func_110203_cN() {
        // Likewise one draw where the game sums three.
        return 0.1125D + field_70146_Z.nextDouble() * 0.225D;
    }

    /** setOffspringAttributes: each stat of the foal is the mean of both parents' and a fresh one. */
    protected void func_190681_a(EntityAgeable otherParent, AbstractHorse foal) {
        inherit(otherParent, foal, SharedMonsterAttributes.field_111267_a, func_110267_cL());
        inherit(otherParent, foal, field_110271_bv, func_110245_cM());
        inherit(otherParent, foal, SharedMonsterAttributes.field_111263_d, func_110203_cN());
    }

    private void inherit(EntityAgeable otherParent, AbstractHorse foal, IAttribute attribute, double fresh) {
        double parents = func_110148_a(attribute).func_111125_b() + otherParent.func_110148_a(attribute).func_111125_b();
        foal.func_110148_a(attribute).func_111128_a((parents + fresh) / 3.0D);
    }

    @Override
    public float func_70047_e() {
        return field_70131_O;
    }

    @Override
    public void func_184232_k(Entity passenger) {
        super.func_184232_k(passenger);
    }

    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        super.func_191986_a(strafe, vertical, forward);
    }
}
