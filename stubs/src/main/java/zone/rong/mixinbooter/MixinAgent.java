package zone.rong.mixinbooter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterJava;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

/**
 * Stand-in for the game's launcher with MixinBooter: a Java agent that starts the real Mixin library
 * before the game's classes load, adds the mixin configurations of the loading plugin named by the
 * system property fml.coreMods.load, and has Mixin transform classes as they load. This class is
 * also the Mixin service and its bytecode provider.
 */
public class MixinAgent extends MixinServiceAbstract implements IClassBytecodeProvider {
    private static final Pattern SYNTHETIC = Pattern.compile("org/spongepowered/asm/synthetic/[\\w/$]+");

    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        Object plugin = Class.forName(System.getProperty("fml.coreMods.load")).newInstance();
        for (String config : ((IEarlyMixinLoader) plugin).getMixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        // Under LaunchWrapper the phases advance as the game starts; here they are advanced by
        // hand, through INIT to DEFAULT, before the first class is transformed.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((MixinAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        Method defineClass = openDefineClass(instrumentation);
        Set<String> generated = new HashSet<>();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || name.startsWith("org/spongepowered/")) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    byte[] mixed = transformer.transformClassBytes(className, className, bytes);
                    // Classes that @ModifyArgs generates are named in the mixed class; define each once.
                    Matcher synthetic = SYNTHETIC.matcher(new String(mixed, StandardCharsets.ISO_8859_1));
                    while (synthetic.find()) {
                        String syntheticName = synthetic.group().replace('/', '.');
                        if (generated.add(syntheticName)) {
                            byte[] code = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), syntheticName);
                            defineClass.invoke(loader, syntheticName, code, 0, code.length);
                        }
                    }
                    return mixed;
                } catch (Throwable failure) {
                    // The JVM would drop the failure and load the class unmixed: fail the load instead.
                    failure.printStackTrace();
                    return new byte[1];
                }
            }
        });
    }

    /** Opens java.lang to this agent, so that generated classes can be defined in the game's loader. */
    private static Method openDefineClass(Instrumentation instrumentation) throws Exception {
        Method getModule = Class.class.getMethod("getModule");
        Object javaBase = getModule.invoke(ClassLoader.class);
        Object agent = getModule.invoke(MixinAgent.class);
        Instrumentation.class.getMethod("redefineModule", Class.forName("java.lang.Module"), Set.class, Map.class, Map.class, Set.class, Map.class)
                .invoke(instrumentation, javaBase, Collections.emptySet(), Collections.emptyMap(),
                        Collections.singletonMap("java.lang", Collections.singleton(agent)), Collections.emptySet(), Collections.emptyMap());
        Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        defineClass.setAccessible(true);
        return defineClass;
    }

    @Override
    public String getName() {
        return "MixinBooter stand-in";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public IClassProvider getClassProvider() {
        return null;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return Collections.emptyList();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return ClassLoader.getSystemResourceAsStream(name);
    }

    @Override
    protected ILogger createLogger(String name) {
        return new LoggerAdapterJava(name);
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        // runTransformers is ignored and the raw class file is read, whereas Mixin's LaunchWrapper
        // service first runs the other registered transformers when it is true.
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    /** Mixin's global properties, each kept in its key. */
    public static class Properties implements IGlobalPropertyService {
        private final Map<String, Key> keys = new HashMap<>();

        private static class Key implements IPropertyKey {
            private Object value;
        }

        @Override
        public IPropertyKey resolveKey(String name) {
            return keys.computeIfAbsent(name, unused -> new Key());
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key) {
            return (T) ((Key) key).value;
        }

        @Override
        public void setProperty(IPropertyKey key, Object value) {
            ((Key) key).value = value;
        }

        @Override
        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            T value = getProperty(key);
            return value != null ? value : defaultValue;
        }

        @Override
        public String getPropertyString(IPropertyKey key, String defaultValue) {
            Object value = getProperty(key);
            return value != null ? value.toString() : defaultValue;
        }
    }
}
