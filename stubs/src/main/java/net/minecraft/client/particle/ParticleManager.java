// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

/**
 * Reads each sprite file at registration from the classpath, not during the game's resource
 * reload, and ticks one flat list with no per-type cap.
 */
public class ParticleManager {
    private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<ParticleType<?>, IParticleFactory<?>>();
    private final Map<ParticleType<?>, AnimatedSprite> sprites = new HashMap<ParticleType<?>, AnimatedSprite>();
    private final List<Particle> particles = new ArrayList<Particle>();
    public int unhandledSpawns;

    public <T extends IParticleData> void func_215234_a(ParticleType<T> type, ParticleManager.IParticleMetaFactory<T> metaFactory) {
        AnimatedSprite set = new AnimatedSprite(type);
        sprites.put(type, set);
        factories.put(type, metaFactory.create(set));
    }

    @SuppressWarnings("unchecked")
    public <T extends IParticleData> Particle func_199280_a(T data, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        IParticleFactory<T> factory = (IParticleFactory<T>) factories.get(data.func_197554_b());
        // The game also returns null for an unregistered type, without counting it.
        if (factory == null) {
            unhandledSpawns++;
            return null;
        }
        Particle p = factory.func_199234_a(data, world, x, y, z, xSpeed, ySpeed, zSpeed);
        if (p != null) func_78873_a(p);
        return p;
    }

    public void func_78873_a(Particle particle) {
        // Added at once; the game queues new particles until its next tick.
        particles.add(particle);
    }

    public void func_199677_a() {
        Iterator<Particle> it = new ArrayList<Particle>(particles).iterator();
        while (it.hasNext()) {
            Particle p = it.next();
            p.func_189213_a();
            if (!p.func_187113_k()) particles.remove(p);
        }
    }

    /**
     * The world argument is ignored; the game also stores it as the current world.
     */
    public void func_215229_a(ClientWorld world) {
        particles.clear();
    }

    public List<Particle> getParticles() {
        return Collections.unmodifiableList(particles);
    }

    public interface IParticleMetaFactory<T extends IParticleData> {
        IParticleFactory<T> create(IAnimatedSprite sprite);
    }

    static final class AnimatedSprite implements IAnimatedSprite {
        private final List<TextureAtlasSprite> list = new ArrayList<TextureAtlasSprite>();

        // As the game does, a sprite-based particle without its description file stops the
        // resource load.
        AnimatedSprite(ParticleType<?> type) {
            ResourceLocation id = type.getRegistryName();
            String file = "assets/" + id.func_110624_b() + "/particles/" + id.func_110623_a() + ".json";
            InputStream in = ParticleManager.class.getClassLoader().getResourceAsStream(file);
            if (in == null) throw new IllegalStateException("Missing particle definition " + file);
            try {
                JsonObject o = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonArray tex = o.has("textures") ? o.getAsJsonArray("textures") : new JsonArray();
                for (JsonElement e : tex) list.add(new TextureAtlasSprite(new ResourceLocation(e.getAsString())));
                in.close();
            } catch (Exception e) {
                throw new IllegalStateException("Bad particle definition " + file, e);
            }
            if (list.isEmpty()) list.add(new TextureAtlasSprite(new ResourceLocation("minecraft", "missingno")));
        }

        public TextureAtlasSprite func_217590_a(Random random) {
            return list.get(random.nextInt(list.size()));
        }
    }
}
