package com.rentedex.betterhorses;

import com.charles445.simpledifficulty.api.SDCapabilities;

import hohserg.elegant.networking.impl.Network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * Plays the game's part for a short ride. It loads the mod as Forge does, makes the client's world and
 * the server's world with a saddled horse in each, ridden by the client's player and by the server's
 * player of that client, holds forward with the sprint key down, lets go of both, and prints each tick.
 * Arguments, all optional: ticks held, ticks let go, forward, strafe.
 */
public class Example {
    public final World clientWorld = new World(true);
    public final World serverWorld = new World(false);
    public final EntityHorse clientHorse = new EntityHorse(clientWorld);
    public final EntityHorse serverHorse = new EntityHorse(serverWorld);
    public final EntityPlayerSP clientPlayer = new EntityPlayerSP(clientWorld);
    public final EntityPlayerMP serverPlayer = new EntityPlayerMP(serverWorld);

    /**
     * loadedMods names the mods that count as loaded, such as simpledifficulty for thirst.
     */
    public Example(String... loadedMods) throws ReflectiveOperationException {
        Loader.load(BetterHorses.class, true, loadedMods);
        // Set before riding: the client's player in the shared client, and the player Network
        // hands received packets.
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        Network.serverPlayer = serverPlayer;
        clientHorse.saddled = serverHorse.saddled = true;
        clientPlayer.func_184220_m(clientHorse);
        serverPlayer.func_184220_m(serverHorse);
    }

    /** One tick: the rider's input reaches both sides, then each horse updates, the client's first. */
    public void tick(float forward, float strafe) {
        // Both sides get the same input, as the server gets its rider's movement.
        clientPlayer.field_191988_bg = serverPlayer.field_191988_bg = forward;
        clientPlayer.field_70702_br = serverPlayer.field_70702_br = strafe;
        // Client first, so a sprint packet sent during its update reaches the server horse in the
        // same tick.
        clientHorse.func_70071_h_();
        serverHorse.func_70071_h_();
    }

    public static void holdSprintKey(boolean pressed) {
        Minecraft.func_71410_x().field_71474_y.field_151444_V.pressed = pressed;
    }

    /** The horse's speed, which HorseMixin keeps in the horse. */
    public static float speed(AbstractHorse horse) throws ReflectiveOperationException {
        // getField finds only public fields, so this throws NoSuchFieldException if the horse has
        // no public currentSpeed.
        return AbstractHorse.class.getField("currentSpeed").getFloat(horse);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        // Defaults: 20 ticks held, 10 let go, full forward, no strafe.
        int held = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        int letGo = args.length > 1 ? Integer.parseInt(args[1]) : 10;
        float forward = args.length > 2 ? Float.parseFloat(args[2]) : 1;
        float strafe = args.length > 3 ? Float.parseFloat(args[3]) : 0;
        // Riding costs nothing by default: set the costs as a player would in the config.
        BetterHorsesConfig.MISC_EXHAUSTION_MOVING = BetterHorsesConfig.MISC_THIRST_MOVING = 0.01;
        BetterHorsesConfig.MISC_EXHAUSTION_SPRINTING = BetterHorsesConfig.MISC_THIRST_SPRINTING = 0.02;
        Example ride = new Example("simpledifficulty");
        for (int tick = 1; tick <= held + letGo; tick++) {
            boolean holding = tick <= held;
            // The sprint key is held only while forward is, and released with it.
            holdSprintKey(holding);
            ride.tick(holding ? forward : 0, holding ? strafe : 0);
            AbstractHorse horse = ride.clientHorse;
            // Position and speed are the client horse's; exhaustion and thirst are the server
            // player's.
            System.out.printf("tick %2d  speed %.2f  yaw %6.1f  position (%5.2f, %5.2f, %5.2f)  sprinting client %-5b server %-5b  exhaustion %.4f  thirst %.4f%n",
                    tick, speed(horse), horse.field_70177_z, horse.field_70165_t, horse.field_70163_u, horse.field_70161_v,
                    horse.func_70051_ag(), ride.serverHorse.func_70051_ag(), ride.serverPlayer.foodExhaustion,
                    SDCapabilities.getThirstData(ride.serverPlayer).getThirstExhaustion());
        }
    }
}
