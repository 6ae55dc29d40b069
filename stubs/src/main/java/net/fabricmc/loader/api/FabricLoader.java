// Stand-in for Fabric Loader, also the Java agent and Mixin service that applies the mods' mixins.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public final class FabricLoader extends MixinServiceAbstract
		implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final List<JsonObject> MODS = new ArrayList<>();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
		for (var file : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			MODS.add(new JsonParser().parse(new InputStreamReader(file.openStream()))
					.getAsJsonObject());
		}
		MixinBootstrap.init();
		for (var mod : MODS) {
			// Each mixins entry must be a plain string here, whereas Fabric Loader also accepts an
			// object that names the config and its environment.
			mod.getAsJsonArray("mixins")
					.forEach(file -> Mixins.addConfiguration(file.getAsString()));
		}
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase",
				MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		var transformer = ((FabricLoader) MixinService.getService())
				.getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
					ProtectionDomain domain, byte[] bytes) {
				name = name.replace('/', '.');
				return loader == ClassLoader.getSystemClassLoader()
						? transformer.transformClassBytes(name, name, bytes) : null;
			}
		});
		for (var mod : MODS) {
			// Only main entrypoints given as class-name strings are run, each through a public
			// no-argument constructor. Fabric Loader also accepts entrypoint objects with an
			// adapter, as well as method references.
			for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
				((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor()
						.newInstance()).onInitialize();
			}
		}
	}

	public static FabricLoader getInstance() { return INSTANCE; }

	public boolean isModLoaded(String id) {
		// Only ids declared in the fabric.mod.json files read here count. So minecraft, java and
		// fabricloader report as not loaded, unlike in Fabric Loader.
		return MODS.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
	}

	public String getName() { return "FabricLoader"; }

	public boolean isValid() { return true; }

	public IClassProvider getClassProvider() { return this; }

	public IClassBytecodeProvider getBytecodeProvider() { return this; }

	public ITransformerProvider getTransformerProvider() { return null; }

	public IClassTracker getClassTracker() { return null; }

	public IMixinAuditTrail getAuditTrail() { return null; }

	public Collection<String> getPlatformAgents() { return List.of(); }

	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("mods"); }

	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	public URL[] getClassPath() { return new URL[0]; }

	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name);
	}

	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}

	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return this.findClass(name, initialize);
	}

	public ClassNode getClassNode(String name) throws IOException {
		return this.getClassNode(name, true, 0);
	}

	public ClassNode getClassNode(String name, boolean transform) throws IOException {
		return this.getClassNode(name, transform, 0);
	}

	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		var node = new ClassNode();
		try (var stream = this.getResourceAsStream(name.replace('.', '/') + ".class")) {
			new ClassReader(stream).accept(node, flags);
		}
		return node;
	}

	public IPropertyKey resolveKey(String name) {
		return new IPropertyKey() {
		};
	}

	public <T> T getProperty(IPropertyKey key) { return this.getProperty(key, null); }

	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }

	public <T> T getProperty(IPropertyKey key, T value) {
		return (T) PROPERTIES.getOrDefault(key, value);
	}

	public String getPropertyString(IPropertyKey key, String value) {
		return this.getProperty(key, value);
	}
}
