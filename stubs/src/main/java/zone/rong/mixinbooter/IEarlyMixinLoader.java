package zone.rong.mixinbooter;

import java.util.List;

/** Stand-in for MixinBooter's early loader: the mixin configurations that apply to the game's classes. */
public interface IEarlyMixinLoader {
    List<String> getMixinConfigs();
}
