/*
 * Default proxy: isPlayerSprinting always returns true, and sendHorseSprintingPacket does nothing.
 */
package com.rentedex.betterhorses.proxy;

public class CommonProxy {

    public boolean isPlayerSprinting() {
        return true;
    }

    public void sendHorseSprintingPacket() { }
}
