/*
 * Forge entry point for the mod. It declares the mod id and a load order after mixinbooter and
 * elegant_networking, and optionally after simpledifficulty. It holds the sided proxy and the
 * instance. During pre-initialization it decides once whether SimpleDifficulty thirst support is
 * active. simpleDifficultyExhaustion then does nothing unless that flag was set.
 */
package com.rentedex.betterhorses;

import com.rentedex.betterhorses.proxy.CommonProxy;
import com.charles445.simpledifficulty.api.SDCapabilities;
import com.charles445.simpledifficulty.api.thirst.IThirstCapability;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
		modid = BetterHorses.MODID,
		name = "Better Horses",
		version = "1.0",
		dependencies = "required-after:mixinbooter@[8.0,);required-after:elegant_networking;after:simpledifficulty"
)
public class BetterHorses {
	private static final Logger log = LogManager.getLogger(BetterHorses.class);

	public static final String MODID = "betterhorses";

	/**
	 * Set only in preInit, so it stays false before pre-initialization runs.
	 */
	public static boolean simpledifficulty = false;

	@SidedProxy(
			modId = BetterHorses.MODID,
			clientSide = "com.rentedex.betterhorses.proxy.ClientProxy",
			serverSide = "com.rentedex.betterhorses.proxy.CommonProxy")
	public static CommonProxy proxy;

	@Mod.Instance(BetterHorses.MODID)
	public static BetterHorses instance;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Both the loaded mod and the config switch must hold. The switch is marked restart-only,
		// so reading it once here is enough.
		if (Loader.isModLoaded("simpledifficulty") && BetterHorsesConfig.MISC_SIMPLEDIFFICULTY_SUPPORT) {
			simpledifficulty = true;
		}
		else {
			simpledifficulty = false;
		}
	}

	@Mod.EventHandler
	public void initRegistries(FMLInitializationEvent event) {
	}

	public void simpleDifficultyExhaustion(EntityPlayer player, float amount) {
		if (simpledifficulty) {
			// Reached only under the flag, so the SimpleDifficulty API is called only when that
			// mod is loaded and support is enabled.
			IThirstCapability capability = SDCapabilities.getThirstData(player);
			capability.addThirstExhaustion(amount);
		}
	}
}
