package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/** Stand-in for the game's Entity: position, motion, rotation, size, riding and state, plainly. */
public abstract class Entity {
    public final Random field_70146_Z = new Random();
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70122_E, field_70160_al;
    /** Set by the host: whether the entity stands in water or in lava. */
    public boolean inWater, inLava;
    private boolean sprinting;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(World world) {
        field_70170_p = world;
    }

    /** onUpdate: remembers the position of the tick before. */
    public void func_70071_h_() {
        // Records only the previous x and z; the game's update also keeps the previous y and
        // rotations, and handles water, fire and more.
        field_70169_q = field_70165_t;
        field_70166_s = field_70161_v;
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    protected void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean func_70090_H() {
        return inWater;
    }

    public boolean func_180799_ab() {
        return inLava;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    /** startRiding: the entity becomes a passenger of the vehicle. */
    public boolean func_184220_m(Entity vehicle) {
        // Mounts without checks and always returns true, whereas the game can refuse and first
        // leaves any old vehicle.
        ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public Entity func_184208_bv() {
        Entity lowest = this;
        while (lowest.ridingEntity != null) {
            lowest = lowest.ridingEntity;
        }
        return lowest;
    }

    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    public boolean func_184196_w(Entity entity) {
        return passengers.contains(entity);
    }

    public Entity func_184179_bs() {
        // Here any entity's first passenger is in control; the game's Entity returns null and
        // leaves control to subclasses.
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean func_184186_bw() {
        Entity controller = func_184179_bs();
        return controller instanceof EntityPlayer ? ((EntityPlayer) controller).func_175144_cb() : !field_70170_p.field_72995_K;
    }

    public void func_184232_k(Entity passenger) {
        if (func_184196_w(passenger)) {
            passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
        }
    }

    /** Forge's hook: whether a rider is put off in water. */
    public boolean shouldDismountInWater(Entity rider) {
        return true;
    }
}
