// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    public VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = Collections.unmodifiableList(new ArrayList<AxisAlignedBB>(boxes)); }

    public List<AxisAlignedBB> func_197756_d() { return boxes; }

    @Override public String toString() { return "VoxelShape" + boxes; }
}
