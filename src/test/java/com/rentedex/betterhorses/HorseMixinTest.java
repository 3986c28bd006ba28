/*
 * Pins down, against the stubbed game classes, what the horse mixin changes: hitbox and eye
 * height, starting and bred stats, water, the rider's seat, speed and turning from input, jumping,
 * riding costs and sprinting. Riding tests use Example, whose tick feeds the input to both sides
 * and updates the client horse first; the other tests use lone horses.
 */
package com.rentedex.betterhorses;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import com.charles445.simpledifficulty.api.SDCapabilities;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityZombieHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class HorseMixinTest extends DefaultConfigTest {
    private static final IAttribute HEALTH = SharedMonsterAttributes.field_111267_a;
    private static final IAttribute SPEED = SharedMonsterAttributes.field_111263_d;
    private final World world = new World(false);

    private static IAttribute jumpStrength() throws ReflectiveOperationException {
        Field field = AbstractHorse.class.getDeclaredField("field_110271_bv");
        field.setAccessible(true);
        return (IAttribute) field.get(null);
    }

    private static double stat(AbstractHorse horse, IAttribute attribute) {
        return horse.func_110148_a(attribute).func_111125_b();
    }

    private EntityHorse horse(double health, double jump, double speed) throws ReflectiveOperationException {
        EntityHorse horse = new EntityHorse(world);
        horse.func_110148_a(HEALTH).func_111128_a(health);
        horse.func_110148_a(jumpStrength()).func_111128_a(jump);
        horse.func_110148_a(SPEED).func_111128_a(speed);
        return horse;
    }

    @Test
    void hitboxIsSmallerOnlyWhenEnabledAndTheEyesAtNineTenthsOfTheHeight() {
        EntityHorse horse = new EntityHorse(world);
        // The default hitbox is 1.1 by 1.52, with the eyes at 1.52 × 0.9 = 1.368, not at the
        // stub's 0.85 of the height.
        assertEquals(1.1F, horse.field_70130_N);
        assertEquals(1.52F, horse.field_70131_O);
        assertEquals(1.52F * 0.9F, horse.func_70047_e());
        BetterHorsesConfig.ENABLE_SMALLER_HITBOX = false;
        horse = new EntityHorse(world);
        assertEquals(1.3964844F, horse.field_70130_N);
        assertEquals(1.6F, horse.field_70131_O);
    }

    @Test
    void startingStatsLieInTheirConfiguredRanges() throws ReflectiveOperationException {
        // Fifty fresh horses sample the random rolls; health must be whole, lie in 20 to 35 and
        // start full.
        for (int i = 0; i < 50; i++) {
            EntityHorse horse = new EntityHorse(world);
            double health = stat(horse, HEALTH);
            assertEquals(Math.rint(health), health);
            assertTrue(health >= 20 && health <= 35, "health " + health);
            assertEquals(health, horse.func_110143_aJ());
            double jump = stat(horse, jumpStrength());
            assertTrue(jump >= 0.5 && jump <= 0.9, "jump " + jump);
            double speed = stat(horse, SPEED);
            assertTrue(speed >= 0.15 && speed <= 0.25, "speed " + speed);
        }
    }

    @Test
    void foalStatsAreTheParentsMeanTimesADeviationClampedToTheBreedingRange() throws ReflectiveOperationException {
        EntityHorse mare = horse(20, 0.5, 0.2);
        EntityHorse stallion = horse(27, 0.7, 0.3);
        BetterHorsesConfig.STAT_BREEDING_DEVIATION = 0;
        BetterHorsesConfig.STAT_MOVEMENT_BREEDING_MAX = 0.22;
        // With no deviation the foal gets the parents' mean: health 23.5 is cut to 23, jump is
        // 0.6, and speed 0.25 is clamped to the breeding max 0.22.
        AbstractHorse foal = (AbstractHorse) mare.func_90011_a(stallion);
        assertEquals(23, stat(foal, HEALTH));
        assertEquals(0.6, stat(foal, jumpStrength()), 1e-9);
        assertEquals(0.22, stat(foal, SPEED), 1e-9);
        BetterHorsesConfig.STAT_BREEDING_DEVIATION = 0.1;
        // A deviation of 0.1 spreads health around the mean, yet it stays whole and within 21 to
        // 25.
        for (int i = 0; i < 20; i++) {
            double health = stat((AbstractHorse) mare.func_90011_a(stallion), HEALTH);
            assertTrue(health >= 21 && health <= 25, "health " + health);
        }
        // Off, the game's own breeding runs: the mean of both parents and a fresh starting stat.
        BetterHorsesConfig.MODIFY_BREEDING = false;
        // Pinning the starting roll to 46 makes the game's result (20 + 27 + 46) / 3 = 31: the two
        // parents and a fresh roll, averaged.
        BetterHorsesConfig.STAT_HEALTH_RAND_MIN = BetterHorsesConfig.STAT_HEALTH_RAND_MAX = 46;
        assertEquals(31, stat((AbstractHorse) mare.func_90011_a(stallion), HEALTH), 1e-9);
    }

    @Test
    void inWaterTheRiderStaysOnlyUndeadBreatheAndEachSlowsByItsOwnFactor() {
        EntityHorse horse = new EntityHorse(world);
        EntityZombieHorse zombie = new EntityZombieHorse(world);
        // The horse keeps its rider in water, where the stub's Entity default would put the rider
        // off.
        assertFalse(horse.shouldDismountInWater(new EntityPlayerMP(world)));
        assertFalse(horse.func_70648_aU());
        assertTrue(zombie.func_70648_aU());
        for (AbstractHorse swimmer : new AbstractHorse[] {horse, zombie}) {
            swimmer.inWater = true;
            swimmer.field_70159_w = 1;
            // With no input, x motion changes only by the water slow-down after the move: 0.9 for
            // the horse and 0.95 for the zombie horse, against the stub's 0.8.
            swimmer.func_191986_a(0, 0, 0);
        }
        assertEquals(0.9, horse.field_70159_w, 1e-6);
        assertEquals(0.95, zombie.field_70159_w, 1e-6);
    }

    @Test
    void aRiddenLivingHorseSwimsUpAndAnUndeadOneDoesNot() throws ReflectiveOperationException {
        Example ride = new Example();
        EntityZombieHorse zombie = new EntityZombieHorse(ride.clientWorld);
        EntityPlayerSP zombieRider = new EntityPlayerSP(ride.clientWorld);
        zombie.saddled = true;
        zombieRider.func_184220_m(zombie);
        ride.clientHorse.inWater = ride.clientPlayer.inWater = zombie.inWater = zombieRider.inWater = true;
        ride.clientHorse.func_191986_a(0, 0, 0);
        zombie.func_191986_a(0, 0, 0);
        // 0.04 is one func_70629_bd push added to y motion before that tick's move; the zombie
        // horse gets none and stays at 0.
        assertEquals(0.04, ride.clientHorse.field_70163_u, 1e-9);
        assertEquals(0, zombie.field_70163_u);
    }

    @Test
    void seatBobsWithTheStrideAndLeansWithPitchFurtherWithABowButNotIntoABlock() throws ReflectiveOperationException {
        Example ride = new Example();
        EntityHorse horse = ride.clientHorse;
        EntityPlayerSP rider = ride.clientPlayer;
        // The resting seat is 0.75 of the 1.52 height, as the stub's Entity gives, plus 0.02.
        double seat = 1.52F * 0.75F + 0.02;
        rider.field_70125_A = -30;
        horse.func_184232_k(rider);
        assertEquals(seat, rider.field_70163_u, 1e-6);
        assertEquals(0, rider.field_70161_v, 1e-6);
        horse.field_70721_aZ = 1;
        // Chosen so that 0.4 times it is π/2; with field_70721_aZ at 1, the seat then rises by its
        // full 0.15.
        horse.field_184619_aG = (float) (Math.PI / 2 / 0.4);
        horse.func_184232_k(rider);
        assertEquals(seat + 0.15, rider.field_70163_u, 1e-6);
        horse.field_70721_aZ = 0;
        // With the stride stopped and pitch at 90, the seat rises 0.16 and shifts 0.15 along z,
        // which is the horse's forward direction at yaw 0.
        rider.field_70125_A = 90;
        horse.func_184232_k(rider);
        assertEquals(seat + 0.16, rider.field_70163_u, 1e-6);
        assertEquals(0.15, rider.field_70161_v, 1e-6);
        rider.activeItemStack = new ItemStack(EnumAction.BOW);
        horse.func_184232_k(rider);
        assertEquals(seat + 0.36, rider.field_70163_u, 1e-6);
        assertEquals(0.375, rider.field_70161_v, 1e-6);
        // A solid box from z 0.3 at the rider's height blocks the lean, so the rider returns to z
        // 0.
        ride.clientWorld.solidBoxes.add(new AxisAlignedBB(-1, 1, 0.3, 1, 4, 1));
        horse.func_184232_k(rider);
        assertEquals(0, rider.field_70161_v, 1e-6);
    }

    @Test
    void speedFollowsTheInputByTheConfiguredStepsAndMovesOnlyTheSideThatSteers() throws ReflectiveOperationException {
        Example ride = new Example();
        // One forward tick gives 0.13 on both sides, but only the client horse moves, because its
        // rider, the stub's EntityPlayerSP, answers true to func_175144_cb.
        ride.tick(1, 0);
        assertEquals(0.13F, Example.speed(ride.clientHorse), 1e-6);
        assertEquals(0.13F, Example.speed(ride.serverHorse), 1e-6);
        assertTrue(ride.clientHorse.field_70161_v > 0);
        assertEquals(0, ride.serverHorse.field_70161_v);
        for (int i = 0; i < 10; i++) {
            ride.tick(1, 0);
        }
        // After eleven forward ticks the speed is 1; one tick without input then lowers it by
        // 0.24, to 0.76.
        assertEquals(1, Example.speed(ride.clientHorse), 1e-6);
        ride.tick(0, 0);
        assertEquals(0.76F, Example.speed(ride.clientHorse), 1e-6);
        ride = new Example();
        ride.tick(-1, 0);
        ride.tick(-1, 0);
        assertEquals(-0.33F, Example.speed(ride.clientHorse), 1e-6);
        assertTrue(ride.clientHorse.field_70161_v < 0);
    }

    @Test
    void horseTurnsTowardTheRiderAtTheWalkingOrTheSprintingRate() throws ReflectiveOperationException {
        Example ride = new Example();
        ride.clientPlayer.field_70177_z = 90;
        ride.tick(1, 0);
        // With the rider at yaw 90, the horse turns 7.2 degrees in a walking tick and then 3.6 in
        // a sprinting one.
        assertEquals(7.2F, ride.clientHorse.field_70177_z, 1e-4);
        ride.clientHorse.func_70031_b(true);
        ride.tick(1, 0);
        assertEquals(7.2F + 3.6F, ride.clientHorse.field_70177_z, 1e-4);
        // A rider turned left past a full turn: -400 is -40, 150 to the horse's right.
        ride = new Example();
        ride.clientHorse.field_70177_z = 170;
        ride.clientPlayer.field_70177_z = -400;
        ride.tick(1, 0);
        // The turn ends at 177.2 without wrapping, and at that yaw moving forward means moving
        // toward negative z.
        assertEquals(177.2F, ride.clientHorse.field_70177_z, 1e-4);
        assertTrue(ride.clientHorse.field_70161_v < 0);
    }

    @Test
    void horseJumpsByItsJumpStrength() throws ReflectiveOperationException {
        Example ride = new Example();
        // On the ground, func_110206_u(90) makes the next tick's rise equal the horse's
        // jump-strength stat.
        ride.clientHorse.field_70122_E = true;
        ride.clientHorse.func_110206_u(90);
        ride.tick(0, 0);
        assertEquals(stat(ride.clientHorse, jumpStrength()), ride.clientHorse.field_70163_u, 1e-9);
    }

    @Test
    void ridingTiresAndThirstsTheRiderAndTheHorseRegenerates() throws ReflectiveOperationException {
        BetterHorsesConfig.MISC_EXHAUSTION_MOVING = BetterHorsesConfig.MISC_THIRST_MOVING = 0.5;
        BetterHorsesConfig.MISC_EXHAUSTION_SPRINTING = 2;
        Example ride = new Example("simpledifficulty");
        ride.serverHorse.func_70606_j(10);
        ride.tick(1, 0);
        // Costs follow the speed: the moving cost 0.5 times the first tick's speed 0.13 gives
        // 0.065, for food and thirst alike, and the horse heals 0.01.
        assertEquals(0.065F, ride.serverPlayer.foodExhaustion, 1e-6);
        assertEquals(0.065F, SDCapabilities.getThirstData(ride.serverPlayer).getThirstExhaustion(), 1e-6);
        assertEquals(10.01F, ride.serverHorse.func_110143_aJ(), 1e-6);
        ride.serverHorse.func_70031_b(true);
        ride.tick(1, 0);
        // Sprinting on the next tick adds the sprint cost 2 times 0.26, which is the speed after a
        // second step of 0.13.
        assertEquals(0.065F + 2 * 0.26F, ride.serverPlayer.foodExhaustion, 1e-6);
        ride = new Example("simpledifficulty");
        ride.tick(-1, 0);
        assertEquals(0.12F, ride.serverPlayer.foodExhaustion, 1e-6);
        assertEquals(0.12F, SDCapabilities.getThirstData(ride.serverPlayer).getThirstExhaustion(), 1e-6);
    }

    @Test
    void sprintKeyOnTheClientSprintsBothHorsesUntilForwardEnds() throws ReflectiveOperationException {
        Example ride = new Example();
        ride.tick(1, 0);
        // Moving forward alone does not start a sprint; the client's sprint key does, and the
        // server horse follows in the same tick.
        assertFalse(ride.clientHorse.func_70051_ag());
        Example.holdSprintKey(true);
        ride.tick(1, 0);
        assertTrue(ride.clientHorse.func_70051_ag());
        assertTrue(ride.serverHorse.func_70051_ag());
        ride.tick(0, 0);
        assertFalse(ride.clientHorse.func_70051_ag());
        assertFalse(ride.serverHorse.func_70051_ag());
        EntityHorse loose = new EntityHorse(world);
        loose.func_70031_b(true);
        loose.func_191986_a(0, 0, 1);
        assertFalse(loose.func_70051_ag());
    }
}
