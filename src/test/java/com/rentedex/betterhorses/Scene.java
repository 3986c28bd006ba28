package com.rentedex.betterhorses;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import hohserg.elegant.networking.impl.Network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * The host's part, as the game plays it: loads the mod as Forge does, and makes the client's world and
 * the server's world, a saddled horse in each, ridden by the client's player and by the server's player
 * of that client.
 */
public class Scene {
    private static final Map<Field, Object> defaults = new HashMap<>();

    static {
        for (Field option : BetterHorsesConfig.class.getFields()) {
            defaults.put(option, get(option, null));
        }
    }

    public final World clientWorld = new World(true);
    public final World serverWorld = new World(false);
    public final EntityHorse clientHorse = new EntityHorse(clientWorld);
    public final EntityHorse serverHorse = new EntityHorse(serverWorld);
    public final EntityPlayerSP clientPlayer = new EntityPlayerSP(clientWorld);
    public final EntityPlayerMP serverPlayer = new EntityPlayerMP(serverWorld);

    public Scene(String... loadedMods) throws ReflectiveOperationException {
        Loader.load(BetterHorses.class, true, loadedMods);
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        Network.serverPlayer = serverPlayer;
        clientHorse.saddled = serverHorse.saddled = true;
        clientPlayer.func_184220_m(clientHorse);
        serverPlayer.func_184220_m(serverHorse);
    }

    /** One tick: the rider's input reaches both sides, then each horse updates, the client's first. */
    public void tick(float forward, float strafe) {
        clientPlayer.field_191988_bg = serverPlayer.field_191988_bg = forward;
        clientPlayer.field_70702_br = serverPlayer.field_70702_br = strafe;
        clientHorse.func_70071_h_();
        serverHorse.func_70071_h_();
    }

    public static void holdSprintKey(boolean pressed) {
        Minecraft.func_71410_x().field_71474_y.field_151444_V.pressed = pressed;
    }

    /** The horse's speed, which HorseMixin keeps in the horse. */
    public static float speed(AbstractHorse horse) {
        return (float) get(field(AbstractHorse.class, "currentSpeed"), horse);
    }

    public static IAttribute jumpStrength() {
        return (IAttribute) get(field(AbstractHorse.class, "field_110271_bv"), null);
    }

    public static void restoreConfig() throws IllegalAccessException {
        for (Map.Entry<Field, Object> option : defaults.entrySet()) {
            option.getKey().set(null, option.getValue());
        }
        holdSprintKey(false);
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
