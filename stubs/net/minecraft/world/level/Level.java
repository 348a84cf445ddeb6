// Stand-in for Minecraft 1.20.1 (not the game): one world of blocks, block entities, entities and ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    /** The order in which the game updates the six neighbours. */
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<ScheduledTick, Long> ticks = new LinkedHashMap<>();
    private final Set<BlockPos> powered = new HashSet<>();
    private long gameTime;

    private record ScheduledTick(BlockPos pos, Block block) {}

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Override public boolean m_5776_() { return f_46443_; }

    public boolean isOutsideBuildHeight(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    @Override @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public Map<BlockPos, BlockEntity> blockEntities() { return blockEntities; }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    public void setBlockEntity(BlockEntity be) {
        BlockEntity old = blockEntities.put(be.m_58899_(), be);
        if (old != null && old != be) old.setRemoved();
        be.setLevel(this);
    }

    /**
     * Stores the state; on the server the old block's onRemove and the new one's onPlace run, a
     * block entity comes with an EntityBlock, and flag 1 updates the neighbours.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (isOutsideBuildHeight(pos)) return false;
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60734_() == Blocks.f_50016_) blocks.remove(pos); else blocks.put(pos, state);
        if (!f_46443_) old.onRemove(this, pos, state, false);
        if (!f_46443_) state.onPlace(this, pos, old, false);
        if (state.m_60734_() instanceof EntityBlock eb && m_7702_(pos) == null) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) setBlockEntity(be);
        }
        if (m_7702_(pos) != null) m_7702_(pos).setBlockState(state);
        if ((flags & 1) != 0) m_46672_(pos, old.m_60734_());
        return true;
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return m_7731_(pos, state, flags); }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** Removes the block, leaving its fluid; with drop, its drops fall (the host prints them). */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_() == Blocks.f_50016_) return false;
        if (drop && this instanceof ServerLevel server)
            for (ItemStack stack : Block.getDrops(state, server)) if (!stack.m_41619_()) host.Host.out.println("[drop] " + stack);
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    /** Tells the six neighbours that the block at pos changed. */
    public void m_46672_(BlockPos pos, Block block) {
        for (Direction d : UPDATE_ORDER) neighborChanged(pos.m_121945_(d), block, pos);
    }

    public void neighborChanged(BlockPos pos, Block block, BlockPos fromPos) {
        if (!f_46443_) m_8055_(pos).neighborChanged(this, pos, block, fromPos, false);
    }

    /** A neighbour gives it a signal, or an outside signal feeds it. */
    public boolean m_276867_(BlockPos pos) {
        if (powered.contains(pos)) return true;
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            if (m_8055_(n).getSignal(this, n, d) > 0) return true;
        }
        return false;
    }

    /** An outside signal into the block, as from a lever beside it; the block hears of the change. */
    public void setPowered(BlockPos pos, boolean on) {
        if (on ? powered.add(pos) : powered.remove(pos)) neighborChanged(pos, Blocks.f_50016_, pos);
    }

    /** Queues a block tick; one per position and block, as the game keeps them. */
    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        ticks.putIfAbsent(new ScheduledTick(pos, block), gameTime + delay);
    }

    /** The stand-in's water doesn't flow, so fluid ticks have nothing to do. */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {}

    public long m_46467_() { return gameTime; }

    /** One game tick: the time moves on, the block ticks that fall due run, then entities tick. */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        ticks.entrySet().removeIf(e -> e.getValue() <= gameTime && due.add(e.getKey()));
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos());
            if (state.m_60734_() == t.block() && this instanceof ServerLevel server) state.tick(server, t.pos(), f_46441_);
        }
        for (Entity e : List.copyOf(entities)) e.tick();
    }

    public void addFreshEntity(Entity entity) { entities.add(entity); }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && e.m_20191_().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    @Override public MinecraftServer m_7654_() { return null; }
}
