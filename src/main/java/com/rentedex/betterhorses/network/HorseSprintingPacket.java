/*
 * Payload-free client-to-server message: on receipt, if the sender's func_184208_bv entity is an
 * AbstractHorse, the server calls func_70031_b(true) on it, matching what ClientProxy does
 * locally.
 */
package com.rentedex.betterhorses.network;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ElegantPacket;

import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.player.EntityPlayerMP;

@ElegantPacket
public final class HorseSprintingPacket implements ClientToServerPacket {
    @Override
    public void onReceive(EntityPlayerMP player) {
        if (player.func_184208_bv() instanceof AbstractHorse) {
            AbstractHorse horse = (AbstractHorse) player.func_184208_bv();
            horse.func_70031_b(true);
        }
    }

    /**
     * With no fields, any two instances are equal, so hashCode returns a fixed value to stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HorseSprintingPacket)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "HorseSprintingPacket()";
    }
}
