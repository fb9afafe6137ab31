// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.datafix.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatapackCodec {
    public static final DatapackCodec field_234880_a_ = new DatapackCodec(Collections.singletonList("vanilla"), Collections.<String>emptyList());

    private final List<String> enabled;
    private final List<String> disabled;

    public DatapackCodec(List<String> enabled, List<String> disabled) {
        this.enabled = Collections.unmodifiableList(new ArrayList<String>(enabled));
        this.disabled = Collections.unmodifiableList(new ArrayList<String>(disabled));
    }

}
