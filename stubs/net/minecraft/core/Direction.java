// Stand-in for Minecraft 1.20.1 (not the game): the six directions.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(Axis.Y, 0, -1, 0), UP(Axis.Y, 0, 1, 0), NORTH(Axis.Z, 0, 0, -1), SOUTH(Axis.Z, 0, 0, 1),
    WEST(Axis.X, -1, 0, 0), EAST(Axis.X, 1, 0, 0);

    private final Axis axis;
    public final int stepX, stepY, stepZ;

    Direction(Axis axis, int x, int y, int z) {
        this.axis = axis;
        this.stepX = x;
        this.stepY = y;
        this.stepZ = z;
    }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST;
        };
    }

    public Axis m_122434_() { return axis; }

    /** Turned a quarter clockwise seen from above; a vertical direction stays. */
    public Direction m_122427_() {
        // The game throws IllegalStateException here for UP and DOWN.
        return switch (this) {
            case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> this;
        };
    }

    /**
     * Three clockwise turns; for UP or DOWN this gives the direction itself, where the game
     * throws.
     */
    public Direction m_122428_() { return m_122427_().m_122427_().m_122427_(); }

    @Override public String m_7912_() { return name().toLowerCase(); }

    public static Direction byName(String name) {
        for (Direction d : values()) if (d.m_7912_().equals(name)) return d;
        return null;
    }

    public enum Axis {
        X, Y, Z;

        public boolean m_122479_() { return this != Y; }
    }
}
