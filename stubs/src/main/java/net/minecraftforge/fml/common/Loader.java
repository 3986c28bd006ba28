package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** Stand-in for Forge's mod loader: which mods are loaded, and loading a @Mod class as Forge does. */
public class Loader {
    private static final Set<String> loaded = new HashSet<>();

    public static boolean isModLoaded(String modid) {
        return loaded.contains(modid);
    }

    /**
     * Host side: counts the mod and the other mod ids as loaded, fills its @Mod.Instance and its
     * @SidedProxy for the given side, then calls its preInit and its init handlers.
     */
    public static Object load(Class<?> modClass, boolean client, String... otherMods) throws ReflectiveOperationException {
        loaded.clear();
        loaded.add(modClass.getAnnotation(Mod.class).modid());
        Collections.addAll(loaded, otherMods);
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            } else if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }
}
