/*
 * Client overrides of CommonProxy: isPlayerSprinting returns func_151470_d of key binding
 * field_151444_V, and sendHorseSprintingPacket calls func_70031_b(true) on the player's
 * AbstractHorse locally, then sends HorseSprintingPacket so the server repeats it.
 */
package com.rentedex.betterhorses.proxy;

import com.rentedex.betterhorses.network.HorseSprintingPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.passive.AbstractHorse;

public class ClientProxy extends CommonProxy {

    public boolean isPlayerSprinting() {
        return Minecraft.func_71410_x().field_71474_y.field_151444_V.func_151470_d();
    }

    public void sendHorseSprintingPacket() {
        if (Minecraft.func_71410_x().field_71439_g.func_184208_bv() instanceof AbstractHorse) {
            AbstractHorse horse = (AbstractHorse) Minecraft.func_71410_x().field_71439_g.func_184208_bv();
            horse.func_70031_b(true);
            new HorseSprintingPacket().sendToServer();
        }
    }
}
