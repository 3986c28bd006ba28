/*
 * Declares the mod's settings as public static fields that Forge's config system loads from and
 * saves to the mod's config file. Range annotations bound each number, and lang keys name entries
 * in the config GUI. Settings cover turning rate, acceleration, rider bob and lean, and swimming
 * slowdown. They also cover the hitbox and sprint toggles, random starting stats, breeding limits,
 * rider exhaustion and thirst, and horse regeneration. The event handler copies edits made in game
 * back into the fields.
 */
package com.rentedex.betterhorses;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = BetterHorses.MODID)
@Config(modid = BetterHorses.MODID)
public class BetterHorsesConfig {

	/**
	 * Every LangKey below is this prefix plus the entry's own name.
	 */
	private static final String config = "betterhorses.config.";

	@Config.LangKey(config + "angle_change_percent")
	@Config.RangeDouble(min = 0.0, max = 1.0)
	@Config.Comment("Percent of change needed per tick at which a horse rotates")
	public static double ANGLE_CHANGE_PERCENT = .2;

	/**
	 * Each range is checked only on its own entry; no annotation ties this value to
	 * ANGLE_CHANGE_MAX.
	 */
	@Config.LangKey(config + "angle_change_min")
	@Config.RangeDouble(min = .01, max = 180.0)
	@Config.Comment("Minimum degrees per tick at which the horse rotates")
	public static double ANGLE_CHANGE_MIN = 1.5;

	@Config.LangKey(config + "angle_change_max")
	@Config.RangeDouble(min = .02, max = 180.0)
	@Config.Comment("Maximum degrees per tick at which the horse rotates")
	public static double ANGLE_CHANGE_MAX = 7.2;

	@Config.LangKey(config + "angle_change_percent_sprinting")
	@Config.RangeDouble(min = 0.0, max = 1.0)
	@Config.Comment("Percent of change needed per tick at which a horse rotates while sprinting")
	public static double ANGLE_CHANGE_PERCENT_SPRINTING = 0.1;

	@Config.LangKey(config + "angle_change_min_sprinting")
	@Config.RangeDouble(min = .01, max = 180.0)
	@Config.Comment("Minimum degrees per tick at which the horse rotates while sprinting")
	public static double ANGLE_CHANGE_MIN_SPRINTING = .75;

	@Config.LangKey(config + "angle_change_max_sprinting")
	@Config.RangeDouble(min = .02, max = 180.0)
	@Config.Comment("Maximum degrees per tick at which the horse rotates while sprinting")
	public static double ANGLE_CHANGE_MAX_SPRINTING = 3.6;

	@Config.LangKey(config + "acceleration")
	@Config.RangeDouble(min = .01, max = 1.0)
	@Config.Comment("How fast the horse accelerates.")
	public static double ACCELERATION = .13;

	@Config.LangKey(config + "deceleration")
	@Config.RangeDouble(min = .01, max = 1.0)
	@Config.Comment("How fast the horse decelerates.")
	public static double DECELERATION = .24;

	@Config.LangKey(config + "backpedal_speed_mult")
	@Config.RangeDouble(min = 0.0, max = 1.0)
	@Config.Comment("How fast the horse can move backwards.")
	public static double BACKPEDAL_SPEED_MULT = .33;

	@Config.LangKey(config + "jump_movement_factor")
	@Config.RangeDouble(min = 0.0, max = 1.0)
	@Config.Comment("How much being airborne affects the horse's movement. Sensitive to higher numbers.")
	public static double JUMP_MOVEMENT_FACTOR = .2;

	@Config.LangKey(config + "movement_bob_mult")
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("How much the player moves up and down while the horse is moving.")
	public static double MOVEMENT_BOB_MULT = .15;

	@Config.LangKey(config + "movement_bob_frequency")
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("How quickly the player moves up and down while the horse is moving. Higher is faster.")
	public static double MOVEMENT_BOB_FREQUENCY = .4;

	@Config.RangeDouble(min = 0.01, max = 1.0)
	@Config.Comment("How much water slows down horses. 0.8 is vanilla. Higher is less slowdown.")
	public static double SWIM_SLOWDOWN = .9;

	@Config.RangeDouble(min = 0.01, max = 1.0)
	@Config.Comment("How much water slows down undead horses. 0.8 is vanilla. Higher is less slowdown.")
	public static double SWIM_SLOWDOWN_UNDEAD = .95;

	@Config.LangKey(config + "lean_mult")
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("How far over the player leans when looking down on a horse.")
	public static double LEAN_MULT = .6;

	@Config.LangKey(config + "lean_vert_mult")
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("How far up the player moves when looking down on a horse.")
	public static double LEAN_VERT_MULT = .4;

	@Config.LangKey(config + "lean_mult_bow")
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("How far over the player leans when looking down on a horse.")
	public static double LEAN_MULT_BOW = 1.5;

	@Config.LangKey(config + "lean_vert_mult_bow")
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("How far up the player moves when looking down on a horse.")
	public static double LEAN_VERT_MULT_BOW = .9;

	@Config.LangKey(config + "lean_angle_start")
	@Config.RangeDouble(min = -90.0, max = 90.0)
	@Config.Comment("What angle in degrees leaning starts at, with 0 being flat and values above that being up.")
	public static double LEAN_ANGLE_START = 20.0;

	@Config.RequiresMcRestart
	@Config.LangKey(config + "enable_smaller_hitbox")
	@Config.Comment("Whether or not the horse hitbox should be changed from 1.4 width / 1.6 height -> 1.1 width / 1.52 height.")
	public static boolean ENABLE_SMALLER_HITBOX = true;

	@Config.RequiresMcRestart
	@Config.LangKey(config + "enable_sprinting")
	@Config.Comment("Whether or not sprinting should be enabled.")
	public static boolean ENABLE_SPRINTING = true;

	@Config.RangeDouble(min = 0.01, max = 5)
	@Config.Comment("Exponent to used to decide the distribution curve for starting horse speed. Lower values mean horses will be closer to average more. 0.5 is pretty close to vanilla. Values over 1 will do the opposite.")
	public static double STAT_MOVEMENT_RAND_EXPONENT = .35;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Minimum starting movement speed multiplier for horses. Vanilla is 0.125.")
	public static double STAT_MOVEMENT_RAND_MIN = .15;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Maximum starting movement speed multiplier for horses. Vanilla is 0.35.")
	public static double STAT_MOVEMENT_RAND_MAX = 0.25;

	@Config.RangeDouble(min = 0.01, max = 5)
	@Config.Comment("Exponent to used to decide the distribution curve for starting horse jump height. Lower values mean horses will be closer to average more. 0.5 is pretty close to vanilla. Values over 1 will do the opposite.")
	public static double STAT_JUMP_RAND_EXPONENT = .35;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Minimum starting jump multiplier for horses. Vanilla is 0.4.")
	public static double STAT_JUMP_RAND_MIN = .5;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Maximum starting jump multiplier for horses. Vanilla is 1.0.")
	public static double STAT_JUMP_RAND_MAX = 0.9;

	@Config.RangeDouble(min = 0.01, max = 5)
	@Config.Comment("Exponent to used to decide the distribution curve for starting horse health points. Lower values mean horses will be closer to average more. 0.5 is pretty close to vanilla. Values over 1 will do the opposite.")
	public static double STAT_HEALTH_RAND_EXPONENT = .35;
	@Config.RangeDouble(min = 1, max = 1000)
	@Config.Comment("Minimum starting health for horses. Vanilla is 15.")
	public static double STAT_HEALTH_RAND_MIN = 20;
	@Config.RangeDouble(min = 1, max = 1000)
	@Config.Comment("Maximum starting health for horses. Vanilla is 30.")
	public static double STAT_HEALTH_RAND_MAX = 35;

	@Config.Comment("Whether or not breeding changes should be enabled.")
	public static boolean MODIFY_BREEDING = true;
	@Config.RangeDouble(min = 0.0, max = 1)
	@Config.Comment("Stats can be at most +/- this value as a percent.")
	public static double STAT_BREEDING_DEVIATION = .1;
	@Config.RangeDouble(min = 0.01, max = 5)
	@Config.Comment("Exponent used for the breeding distribution curve.")
	public static double STAT_BREEDING_EXPONENT = .5;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Minimum speed horses can be bred to.")
	public static double STAT_MOVEMENT_BREEDING_MIN = .15;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Maximum speed horses can be bred to.")
	public static double STAT_MOVEMENT_BREEDING_MAX = .32;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Minimum jump horses can be bred to.")
	public static double STAT_JUMP_BREEDING_MIN = .4;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Maximum jump horses can be bred to.")
	public static double STAT_JUMP_BREEDING_MAX = 1;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Minimum health horses can be bred to.")
	public static double STAT_HEALTH_BREEDING_MIN = 20;
	@Config.RangeDouble(min = 0.01, max = 1000)
	@Config.Comment("Maximum health horses can be bred to.")
	public static double STAT_HEALTH_BREEDING_MAX = 50;

	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("Exhaustion added to rider per tick while moving.")
	public static double MISC_EXHAUSTION_MOVING = 0;
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("Exhaustion added to rider per tick while sprinting.")
	public static double MISC_EXHAUSTION_SPRINTING = 0;
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("Thirst added to rider per tick while moving.")
	public static double MISC_THIRST_MOVING = 0;
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("Thirst added to rider per tick while sprinting.")
	public static double MISC_THIRST_SPRINTING = 0;
	@Config.RequiresMcRestart
	@Config.Comment("Whether or not SimpleDifficulty's thirst system should be supported. Not really sure why this is a config option as you can also set the thirst exhaustion to 0 or not have the mod installed.")
	public static boolean MISC_SIMPLEDIFFICULTY_SUPPORT = true;
	@Config.RangeDouble(min = 0.0, max = 10.0)
	@Config.Comment("Health horses regenerate per tick. 0.1 is about one heart per second.")
	public static double MISC_HORSE_REGENERATION = 0.01;

	@SubscribeEvent
	public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		// The event fires for every mod's config screen, so the id check keeps other mods' edits
		// out. ConfigManager.sync then copies the edited values back into these static fields.
		if (event.getModID().equals(BetterHorses.MODID)) {
			ConfigManager.sync(BetterHorses.MODID, Config.Type.INSTANCE);
		}
	}
}
