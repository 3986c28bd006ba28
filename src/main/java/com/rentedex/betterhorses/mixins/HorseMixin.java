package com.rentedex.betterhorses.mixins;

import com.rentedex.betterhorses.BetterHorses;
import com.rentedex.betterhorses.BetterHorsesConfig;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(value = AbstractHorse.class, remap = true)
public abstract class HorseMixin extends EntityAnimal {
    /*
    Shadowed AbstractHorse fields.
     */
    @Shadow
    protected float field_110277_bt;
    @Shadow
    protected int field_110285_bP;
    @Shadow
    protected boolean field_110294_bI;
    @Shadow
    protected float field_110282_bM;
    @Shadow
    protected static final IAttribute field_110271_bv = new RangedAttribute(null, "horse.jumpStrength", 0.7D, 0.0D, 2.0D).func_111117_a("Jump Strength").func_111112_a(true);

    /*
    Misc variables
     */
    public float currentSpeed = 0;

    protected HorseMixin(World worldIn) {
        super(worldIn);
    }

    @ModifyArgs(method = "<init>",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/passive/AbstractHorse;setSize(FF)V"))
    private void AbstractHorseMixin(Args args) {
        /*
        Optionally replace the hitbox size set in the constructor.
         */
        float width = args.get(0);
        float height = args.get(1);
        if (BetterHorsesConfig.ENABLE_SMALLER_HITBOX) {
            // The fixed 1.1 × 1.52 replaces whatever size the constructor passes. Otherwise the
            // original arguments are written back unchanged.
            args.set(0, 1.1f);
            args.set(1, 1.52f);
        } else {
            args.set(0, width);
            args.set(1, height);
        }
    }

    /*
    Redefine all horse stat randoms.
     */

    @Inject(method = "getModifiedMaxHealth", at = @At("HEAD"), cancellable = true )
    protected void getModifiedMaxHealthMixin(CallbackInfoReturnable<Float> cir) {
        double rand = field_70146_Z.nextDouble();
        double exp = BetterHorsesConfig.STAT_HEALTH_RAND_EXPONENT;
        double min = BetterHorsesConfig.STAT_HEALTH_RAND_MIN;
        double max = BetterHorsesConfig.STAT_HEALTH_RAND_MAX;
        // Maps rand in [0,1) back onto [0,1) with the ends fixed and 0.5 mapped to 0.5, then
        // scales to [min,max]. An exponent of 1 leaves it uniform, above 1 pushes values toward
        // min and max, and below 1 pulls them toward the middle. For example, rand 0.25 with exp 2
        // gives 0.0625/(0.0625+0.5625) = 0.1, which is 16.5 for min 15 and max 30. An exponent of
        // 0 always gives the midpoint.
        rand = Math.pow(rand, exp) / (Math.pow(rand, exp) + Math.pow((1 - rand), exp)) * (max - min) + min;
        // Adding 0.5 before the int cast rounds half up for non-negative values, so 22.5 becomes
        // 23. A negative configured minimum would round toward zero instead.
        cir.setReturnValue((float)(int)(rand + 0.5)); // Round to a whole number
    }

    @Inject(method = "getModifiedJumpStrength", at = @At("HEAD"), cancellable = true )
    protected void getModifiedJumpStrengthMixin(CallbackInfoReturnable<Double> cir) {
        double rand = field_70146_Z.nextDouble();
        double exp = BetterHorsesConfig.STAT_JUMP_RAND_EXPONENT;
        double min = BetterHorsesConfig.STAT_JUMP_RAND_MIN;
        double max = BetterHorsesConfig.STAT_JUMP_RAND_MAX;
        // Same curve as health but without rounding, so jump strength keeps its fraction.
        rand = Math.pow(rand, exp) / (Math.pow(rand, exp) + Math.pow((1 - rand), exp)) * (max - min) + min;
        cir.setReturnValue(rand);
    }

    @Inject(method = "getModifiedMovementSpeed", at = @At("HEAD"), cancellable = true )
    protected void getModifiedMovementSpeedMixin(CallbackInfoReturnable<Double> cir) {
        double rand = field_70146_Z.nextDouble();
        double exp = BetterHorsesConfig.STAT_MOVEMENT_RAND_EXPONENT;
        double min = BetterHorsesConfig.STAT_MOVEMENT_RAND_MIN;
        double max = BetterHorsesConfig.STAT_MOVEMENT_RAND_MAX;
        // Same curve as health, unrounded.
        rand = Math.pow(rand, exp) / (Math.pow(rand, exp) + Math.pow((1 - rand), exp)) * (max - min) + min;
        cir.setReturnValue(rand);
    }

    /*
    Offspring stats: average of the parents times a random deviation, clamped to the configured range.
     */

    @Inject(method = "setOffspringAttributes", at = @At("HEAD"), cancellable = true)
    protected void setOffspringAttributesMixin(EntityAgeable otherParent, AbstractHorse offspring, CallbackInfo ci) {
        if (BetterHorsesConfig.MODIFY_BREEDING) {
            double statHealth = this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() + otherParent.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
            // Parent sum times 0.5 is their average, scaled by a fresh deviation and clamped. For
            // example, parents 20 and 24 with deviation 1.1 give 24.2. Math.max is applied last,
            // so if the configured MIN exceeds MAX the result is always MIN.
            statHealth = Math.max(Math.min(statHealth * 0.5 * this.getBreedingDeviation(), BetterHorsesConfig.STAT_HEALTH_BREEDING_MAX), BetterHorsesConfig.STAT_HEALTH_BREEDING_MIN);
            // The int cast truncates rather than rounds, so 24.9 becomes 24.
            offspring.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((float)(int)statHealth);

            double statJump = this.func_110148_a(field_110271_bv).func_111125_b() + otherParent.func_110148_a(field_110271_bv).func_111125_b();
            // Each stat draws its own deviation, so one foal can be above average in one stat and
            // below in another.
            statJump = Math.max(Math.min(statJump * 0.5 * this.getBreedingDeviation(), BetterHorsesConfig.STAT_JUMP_BREEDING_MAX), BetterHorsesConfig.STAT_JUMP_BREEDING_MIN);
            offspring.func_110148_a(field_110271_bv).func_111128_a(statJump);

            double statSpeed = this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b() + otherParent.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b();
            statSpeed = Math.max(Math.min(statSpeed * 0.5 * this.getBreedingDeviation(), BetterHorsesConfig.STAT_MOVEMENT_BREEDING_MAX), BetterHorsesConfig.STAT_MOVEMENT_BREEDING_MIN);
            offspring.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(statSpeed);

            // Cancelling skips the original offspring stat logic only when MODIFY_BREEDING is on.
            // Otherwise the original runs unchanged.
            ci.cancel();
        }
    }

    public double getBreedingDeviation() {
        double rand = field_70146_Z.nextDouble();
        double exp = BetterHorsesConfig.STAT_BREEDING_EXPONENT;
        // The deviation is centred on 1. STAT_BREEDING_DEVIATION 0.1 gives a multiplier in [0.9,
        // 1.1], shaped by the same exponent curve as the spawn stats.
        double min = 1 - BetterHorsesConfig.STAT_BREEDING_DEVIATION;
        double max = 1 + BetterHorsesConfig.STAT_BREEDING_DEVIATION;
        rand = Math.pow(rand, exp) / (Math.pow(rand, exp) + Math.pow((1 - rand), exp)) * (max - min) + min;
        return rand;
    }

    /*
    Eye height at 90% of the horse's height.
     */

    @Inject(method = "getEyeHeight", at = @At("HEAD"), cancellable = true)
    public void getEyeHeightMixin(CallbackInfoReturnable<Float> cir) {
        // Eye height is tied to the current field_70131_O, so it follows any hitbox change.
        cir.setReturnValue(this.field_70131_O * 0.9f);
    }

    /*
    Shadowed AbstractHorse methods used by the movement code.
     */

    @Shadow
    public abstract boolean func_82171_bF();
    @Shadow
    protected abstract boolean func_110257_ck();
    @Shadow
    protected abstract boolean func_110246_bZ();
    @Shadow
    protected abstract double func_110215_cj();
    @Shadow
    protected abstract boolean func_110209_cd();
    @Shadow
    protected abstract void func_110255_k(boolean jumping);
    @Shadow
    protected abstract void func_110249_cI();
    @Shadow
    protected abstract void func_110220_cK();

    /*
    Define some simple trig helper functions for moving the horse.
     */

    public float wrapAngle(float angle) {
        // Java's % keeps the dividend's sign, so 360 is added and % taken again. Any input lands
        // in [-180, 180): 190 gives -170 and -190 gives 170.
        return ((angle + 180F) % 360F + 360F) % 360F - 180F;
    }

    public float angleToXZ(float x, float z) {
        // 57.29578 converts radians to degrees. The -90 shifts the result so it can be added to a
        // yaw.
        return (float) MathHelper.func_181159_b(x, z) * 57.29578f - 90.0f;
    }

    public float angleDifference(float angle1, float angle2) { // angle from angle1 to angle2. [-180,180]
        // Adding 360 keeps the remainder non-negative for differences above -360. For current 170
        // and target -170, (-340 + 360) % 360 = 20, so the shortest turn is +20.
        return wrapAngle((angle2 - angle1 + 360) % 360);
    }

    public float rotateToward(float current, float target, float percent, float minRate, float maxRate) { // percent rate
        float angleDiff = angleDifference(current, target);
        float neg = angleDiff > 0 ? 1 : -1;
        angleDiff = Math.abs(angleDiff);

        // Snapping when within minRate means the step below can never overshoot the target.
        if (angleDiff <= minRate) return target;

        // The step is a fraction of the remaining angle, clamped to [minRate, maxRate]. For
        // example, 100° left at 0.2, min 2, max 15 gives a 15° step.
        angleDiff = Math.min(Math.max(angleDiff*percent, minRate), maxRate);

        return current + angleDiff*neg;
    }

    /*
    Define a method to prevent the rider being dismounted for riding in water.
     */

    public boolean shouldDismountInWater(Entity rider) {
        // Always returning false keeps the rider mounted in water.
        return false;
    }

    /*
    Only undead horses can breathe underwater.
     */
    public boolean func_70648_aU() {
        return this.func_70668_bt() == EnumCreatureAttribute.UNDEAD;
    }

    /*
    Change the factor for how fast the entity slows down in water, with a separate value for undead horses.
     */
    protected float func_189749_co() {
        return this.func_70668_bt() == EnumCreatureAttribute.UNDEAD ? (float) BetterHorsesConfig.SWIM_SLOWDOWN_UNDEAD : (float) BetterHorsesConfig.SWIM_SLOWDOWN;
    }

    /*
     Rider height offset, bobbing with the horse's stride.
     */
    public double func_70042_X() {
        // The seat sits at 75% of field_70131_O plus a sine bob. The bob's amplitude scales with
        // field_70721_aZ, so a stationary horse does not bob.
        return this.field_70131_O * 0.75F + MathHelper.func_76126_a(this.field_184619_aG * (float)BetterHorsesConfig.MOVEMENT_BOB_FREQUENCY) * BetterHorsesConfig.MOVEMENT_BOB_MULT * this.field_70721_aZ;
    }

    /*
     Updates the rider's position, letting a player rider lean with their pitch.
     */
    @Inject(method = "updatePassenger", cancellable = true, at = @At("HEAD"))
    public void updatePassengerMixin(Entity passenger, CallbackInfo ci) {
        // The grandparent update runs first, and everything after it overwrites the passenger
        // position.
        super.func_184232_k(passenger);

        if (this.func_184196_w(passenger)) {
            double px = this.field_70165_t;
            double py = this.field_70163_u;
            double pz = this.field_70161_v;

            // Set horse yaw to rider yaw
            if (passenger instanceof EntityLiving) {
                EntityLiving passengerLiving = (EntityLiving)passenger;
                this.field_70761_aq = passengerLiving.field_70761_aq;
            }

            // If the rider is a player, adjust position by lean
            if (passenger instanceof EntityPlayer) {
                if (this.field_70699_by.func_75505_d() != null) {
                    this.field_70699_by.func_75499_g();
                }
                // Leaning Start
                double leanMult = Math.max(passenger.field_70125_A + BetterHorsesConfig.LEAN_ANGLE_START, 0) / (90 + BetterHorsesConfig.LEAN_ANGLE_START); // 0 at or above the start angle, 1 is straight down.
                // leanMult uses the rider's pitch. With LEAN_ANGLE_START 30, pitch 60 gives (60 +
                // 30)/120 = 0.75, and pitch -30 or above gives 0.
                double leanOut = (Math.min(Math.abs(this.angleDifference(this.field_70177_z, passenger.field_70177_z)), 60f) / 60f * 0.5f + 0.25) * leanMult;
                double leanVert = leanMult * 0.4;
                if (!((EntityPlayer) passenger).func_184607_cu().func_190926_b() && ((EntityPlayer) passenger).func_184607_cu().func_77975_n() == EnumAction.BOW) {
                    leanOut *= BetterHorsesConfig.LEAN_MULT_BOW;
                    leanVert *= BetterHorsesConfig.LEAN_VERT_MULT_BOW;
                } else {
                    leanOut *= BetterHorsesConfig.LEAN_MULT;
                    leanVert *= BetterHorsesConfig.LEAN_VERT_MULT;
                }

                // Cap the vertical lean at 0.3875.
                leanVert = Math.min(leanVert, 0.3875);

                // Caps the horizontal lean at one block from the horse's centre.
                leanOut = Math.min(leanOut, 1);

                // lx and lz form a unit vector along the rider's yaw. 0.017453292 converts degrees
                // to radians.
                float lx = -1f * MathHelper.func_76126_a(passenger.field_70177_z * 0.017453292F);
                float lz = MathHelper.func_76134_b(passenger.field_70177_z * 0.017453292F);

                px += lx * leanOut;
                py += leanVert + 0.02;
                pz += lz * leanOut;

                // Check if they will collide with anything if they lean (to prevent sometimes going into blocks)
                if (this.field_70170_p.func_184143_b(new AxisAlignedBB(
                        px - 0.35d,
                        py + 1d,
                        pz - 0.35d,
                        px + 0.35d,
                        py + 3.1d,
                        pz + 0.35d
                ))) {
                    // Is colliding with something where they want to lean.
                    px = this.field_70165_t;
                    pz = this.field_70161_v;
                }
                // end leaning

            }
            // A nonzero field_110282_bM shifts the rider sideways and up in proportion to its
            // value. A value of 0 or below uses the plain position.
            if (this.field_110282_bM > 0.0F) {

                float sinYaw = MathHelper.func_76126_a(this.field_70761_aq * 0.017453292F);
                float cosYaw = MathHelper.func_76134_b(this.field_70761_aq * 0.017453292F);
                float sideOffset = 0.7F * this.field_110282_bM;
                float heightOffset = 0.15F * this.field_110282_bM;
                passenger.func_70107_b(px + sideOffset * sinYaw, py + this.func_70042_X() + passenger.func_70033_W() + heightOffset, pz - sideOffset * cosYaw);

                if (passenger instanceof EntityLivingBase) {
                    ((EntityLivingBase)passenger).field_70761_aq = this.field_70761_aq;
                }
            } else {
                passenger.func_70107_b(px, py + this.func_70042_X() + passenger.func_70033_W(), pz);
            }
        }
        // Skip the vanilla passenger update.
        ci.cancel();
    }

    /*
    Ridden horse movement, including sprinting.
     */
    @Inject(method = "travel", cancellable = true, at = @At("HEAD"))
    public void travel(float strafe, float vertical, float forward, CallbackInfo ci) {
        // Healing runs every call, whether or not the horse is ridden.
        this.func_70691_i((float) BetterHorsesConfig.MISC_HORSE_REGENERATION);

        if (this.func_184207_aI() && this.func_82171_bF() && this.func_110257_ck()) {
            EntityLivingBase controllingPassenger = (EntityLivingBase) this.func_184179_bs();

            // Begin horse movement code
            if(BetterHorsesConfig.ENABLE_SPRINTING) { // Begin sprint code
                // The sprint request only starts on the client, through the proxy. Sprint is
                // stopped below on either side once forward input ends.
                if (field_70170_p.field_72995_K && controllingPassenger instanceof EntityPlayer) {
                    if (!this.func_70051_ag()) { // Not sprinting yet
                        if (controllingPassenger.field_191988_bg > 0
                                && !controllingPassenger.func_70644_a(MobEffects.field_76440_q)
                                && BetterHorses.proxy.isPlayerSprinting()) {
                            // Trying to sprint and can
                            BetterHorses.proxy.sendHorseSprintingPacket();
                        }
                    }
                }
            } // End sprint code
            if (this.func_70051_ag() && controllingPassenger.field_191988_bg <= 0) {
                this.func_70031_b(false);
            }

            // Find target positions
            float forwardA = controllingPassenger.field_191988_bg;
            float strafeA = controllingPassenger.field_70702_br;
            float targetAngle = 0;
            // Speed is taken from the larger input axis, so diagonal input is not faster than
            // straight input.
            float targetSpeed = Math.max(Math.abs(forwardA), Math.abs(strafeA));

            // Change yaw to only be between [-180,180]
            this.field_70177_z = wrapAngle(this.field_70177_z);

            if (targetSpeed > 0) {
                // Move the horse in the direction that rider input intends
                if (forwardA >= 0) {
                    // Player is pushing forward
                    forwardA = Math.max(forwardA, 0.01f); // Keep a small forward component so the angle points forwards.
                    targetAngle = wrapAngle(this.angleToXZ(forwardA, strafeA) + controllingPassenger.field_70177_z);
                } else {
                    // Player is pushing backwards, horse should turn around 180 before moving.
                    targetAngle = wrapAngle(this.angleToXZ(forwardA, strafeA) + controllingPassenger.field_70177_z - 180);
                    // A negative target lets currentSpeed decelerate through zero into backward
                    // movement. The horse faces away from the input, so backing up moves it the
                    // way the rider pushed.
                    targetSpeed *= BetterHorsesConfig.BACKPEDAL_SPEED_MULT*-1;
                }

            } else {
                // Horse should attempt its best to align with the rider, although not precisely.
                targetSpeed = 0;
                float angleDiff = this.angleDifference(this.field_70177_z, controllingPassenger.field_70177_z);
                // A dead zone of 70°: within it the idle horse keeps its own yaw rather than
                // tracking every small rider turn.
                if (Math.abs(angleDiff) > 70) {
                    // Rider faces far away from the horse, turn toward the rider's facing.
                    targetAngle = controllingPassenger.field_70177_z;
                } else {
                    targetAngle = this.field_70177_z;
                }
            }

            // Scale how slow the horse moves while turning.
            targetAngle = wrapAngle(targetAngle);
            // Forward speed scales with alignment. 90° off target gives 0.5, and 180° gives 0.
            float angleSlow = Math.max(1 - Math.abs(this.angleDifference(this.field_70177_z, targetAngle))/180, 0);

            // Adjust horse speed to reach targetSpeed
            if (currentSpeed < targetSpeed) {
                currentSpeed += BetterHorsesConfig.ACCELERATION;
                if (currentSpeed > targetSpeed) {
                    currentSpeed = targetSpeed;
                }
            } else if (currentSpeed > targetSpeed) {
                currentSpeed -= BetterHorsesConfig.DECELERATION;
                if (currentSpeed < targetSpeed) {
                    currentSpeed = targetSpeed;
                }
            }
            // Slow forward movement while turning
            forward = angleSlow*currentSpeed;

            // Update yaw to be more towards the target yaw
            if (!this.func_70051_ag()) {
                // Calculate hunger from movement
                if (controllingPassenger instanceof EntityPlayer) {
                    ((EntityPlayer)controllingPassenger).func_71020_j((float) BetterHorsesConfig.MISC_EXHAUSTION_MOVING * Math.abs(this.currentSpeed));
                    // This runs only when the optional integration flag is set.
                    if (BetterHorses.simpledifficulty) {
                        BetterHorses.instance.simpleDifficultyExhaustion(((EntityPlayer)controllingPassenger), (float) BetterHorsesConfig.MISC_THIRST_MOVING * Math.abs(this.currentSpeed));
                    }
                }
                // Make slower angle change.
                this.field_70177_z = wrapAngle(this.rotateToward(this.field_70177_z, targetAngle, (float)BetterHorsesConfig.ANGLE_CHANGE_PERCENT, (float) BetterHorsesConfig.ANGLE_CHANGE_MIN, (float) BetterHorsesConfig.ANGLE_CHANGE_MAX));
            } else {
                // Calculate hunger from sprinting
                if (controllingPassenger instanceof EntityPlayer)  {
                    ((EntityPlayer)controllingPassenger).func_71020_j((float)BetterHorsesConfig.MISC_EXHAUSTION_SPRINTING*Math.abs(this.currentSpeed));
                    if (BetterHorses.simpledifficulty) {  // Only when Simple Difficulty is present
                        BetterHorses.instance.simpleDifficultyExhaustion(((EntityPlayer)controllingPassenger), (float) BetterHorsesConfig.MISC_THIRST_SPRINTING * Math.abs(this.currentSpeed));
                    }
                }
                // Make faster angle change.
                this.field_70177_z = wrapAngle(this.rotateToward(this.field_70177_z, targetAngle, (float)BetterHorsesConfig.ANGLE_CHANGE_PERCENT_SPRINTING, (float) BetterHorsesConfig.ANGLE_CHANGE_MIN_SPRINTING, (float) BetterHorsesConfig.ANGLE_CHANGE_MAX_SPRINTING));
            }
            // Re-wrap because rotateToward can return a value outside the range before wrapping.
            this.field_70177_z = wrapAngle(this.field_70177_z); // Bound to [-180,180]

            // Sync previous yaw
            this.field_70126_B = this.field_70177_z;

            // Follow the rider's pitch
            this.field_70125_A = controllingPassenger.field_70125_A*0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z; //renderYawOffset
            this.field_70759_as = this.field_70761_aq; //rotationYawHead


            // Sideways input is already folded into targetAngle, so strafe is zeroed to avoid
            // moving sideways twice.
            strafe = 0;

            // Begin jumping code
            if (this.field_110277_bt > 0.0F && !this.func_110246_bZ() && this.field_70122_E) {
                // Vertical velocity is the product of field_110215_cj() and field_110277_bt. An
                // active jump-boost effect adds 0.1 per level above the base.
                this.field_70181_x = this.func_110215_cj() * this.field_110277_bt;
                if (this.func_70644_a(MobEffects.field_76430_j)) {
                    this.field_70181_x += (this.func_70660_b(MobEffects.field_76430_j).func_76458_c() + 1) * 0.1F;
                }

                this.func_110255_k(true);
                this.field_70160_al = true;


                // If jumping and pressing forward, boost jump forwards.
                if (forward > 0) {
                    float sinYaw = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
                    float cosYaw = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
                    this.field_70159_w += -0.4F * sinYaw * this.field_110277_bt;
                    this.field_70179_y += 0.4F * cosYaw * this.field_110277_bt;
                    this.func_184185_a(SoundEvents.field_187720_cs, 0.4F, 1.0F);
                }

                // field_110277_bt is cleared right after use so a single press jumps once.
                this.field_110277_bt = 0.0F;

            }
            /*
            Air movement factor scales with the horse's speed.
             */
            this.field_70747_aH = this.func_70689_ay() * (float) BetterHorsesConfig.JUMP_MOVEMENT_FACTOR;

            /*
            Swim upward in water or lava when the rider is submerged or blocks are nearby.
             */
            if ((this.func_70090_H() || this.func_180799_ab()) && this.func_70668_bt() != EnumCreatureAttribute.UNDEAD) {
                // Undead horses are excluded from this because they breathe underwater. The 4×4
                // box from 0.1 to 2 above the horse detects nearby blocks to climb out onto.
                if (controllingPassenger.func_70090_H() || this.func_180799_ab() || this.field_70170_p.func_184143_b(new AxisAlignedBB(this.field_70165_t - 2, this.field_70163_u + 0.1, this.field_70161_v - 2, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v + 2))) {
                    this.func_70629_bd();
                }
            }

            // Only move the horse when this side controls it
            if (this.func_184186_bw()) {
                // The movement call runs only when func_184186_bw() is true. Otherwise a
                // player-ridden horse has its motion zeroed so it does not drift on this side.
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_191986_a(strafe, vertical, forward);
            } else if (controllingPassenger instanceof EntityPlayer) {
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }

            // Reset jump toggle once landed.
            if (this.field_70122_E) {
                this.field_110277_bt = 0.0F;
                this.func_110255_k(false);
            }

            // Update animation variables.
            this.field_184618_aE = this.field_70721_aZ;
            double dx = this.field_70165_t - this.field_70169_q;
            double dz = this.field_70161_v - this.field_70166_s;
            // The distance moved is multiplied by 4 and capped at 1, so 0.25 blocks per tick or
            // more saturates the stride.
            float moveAmount = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

            if (moveAmount > 1.0F) {
                moveAmount = 1.0F;
            }

            // Eases 40% of the way toward the new amount each call. field_184619_aG accumulates
            // this and drives the rider bob in func_70042_X.
            this.field_70721_aZ += (moveAmount - this.field_70721_aZ) * 0.4F;
            this.field_184619_aG += this.field_70721_aZ;
        }
        // If a player isn't riding the horse, do a regular update.
        else {
            if (this.func_70051_ag()) {
                this.func_70031_b(false);
            }
            // When unridden, any sprint is dropped and the air factor is reset to 0.02.
            this.field_70747_aH = 0.02F;
            super.func_191986_a(strafe, vertical, forward);
        }
        // Cancelling in both branches means the original travel never runs.
        ci.cancel();

    }

}
