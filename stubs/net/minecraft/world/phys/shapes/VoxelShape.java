// Stand-in for Minecraft 1.20.1 (not the game): a shape as the boxes it is made of, in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean m_83281_() { return boxes.isEmpty(); }

    /** The box around all the boxes; an empty shape has none. */
    public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        AABB b = boxes.get(0);
        double x1 = b.minX, y1 = b.minY, z1 = b.minZ, x2 = b.maxX, y2 = b.maxY, z2 = b.maxZ;
        for (AABB o : boxes) {
            x1 = Math.min(x1, o.minX); y1 = Math.min(y1, o.minY); z1 = Math.min(z1, o.minZ);
            x2 = Math.max(x2, o.maxX); y2 = Math.max(y2, o.maxY); z2 = Math.max(z2, o.maxZ);
        }
        return new AABB(x1, y1, z1, x2, y2, z2);
    }
}
