package com.rentedex.betterhorses;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import zone.rong.mixinbooter.IEarlyMixinLoader;

/**
 * Named by the jar's manifest as its FMLCorePlugin. HorseMixin targets a game class, which
 * MixinBooter mixes only through an early loader, so this hands it the mod's mixin configuration.
 */
public class BetterHorsesLoadingPlugin implements IFMLLoadingPlugin, IEarlyMixinLoader {

	/**
	 * Named in the mixin configuration list below, which MixinBooter loads for this jar.
	 */
	@Override
	public List<String> getMixinConfigs() {
		// The name must match the mixin configuration file in the jar's resources.
		return Collections.singletonList("mixins.betterhorses.json");
	}

	@Override
	public String[] getASMTransformerClass() {
		// No transformers, container or setup class; this plugin only hands over the mixin
		// configuration.
		return null;
	}

	@Override
	public String getModContainerClass() {
		return null;
	}

	@Override
	public String getSetupClass() {
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {
	}

	@Override
	public String getAccessTransformerClass() {
		return null;
	}
}
