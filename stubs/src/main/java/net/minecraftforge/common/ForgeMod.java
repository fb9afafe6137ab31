// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.util.ResourceLocation;

public class ForgeMod {
    /**
     * Built on first get but never registered or made syncable, unlike Forge's registry object.
     */
    public static final Supplier<Attribute> REACH_DISTANCE = lazy("reach_distance", "forge.reachDistance", 5.0D, 0.0D, 1024.0D);

    private static Supplier<Attribute> lazy(String id, String name, double def, double min, double max) {
        return new Supplier<Attribute>() {
            private Attribute value;

            @Override
            public synchronized Attribute get() {
                if (value == null) {
                    value = new RangedAttribute(name, def, min, max);
                    value.setRegistryName(new ResourceLocation("forge", id));
                }
                return value;
            }
        };
    }
}
