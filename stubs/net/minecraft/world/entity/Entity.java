// Stand-in for Minecraft 1.20.1 (not the game): something in the level with a position.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;

    protected Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public UUID m_20148_() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    public double m_20238_(Vec3 v) { return new Vec3(x, y, z).distanceToSqr(v); }

    /** A player-sized box (0.6 wide, 1.8 high) standing at the position. */
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    /** Forge's data kept on the entity for mods. */
    public CompoundTag getPersistentData() { return persistentData; }

    public void m_213846_(Component message) {}

    public void tick() {}
}
