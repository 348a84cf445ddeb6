// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    MinecraftServer m_7654_();

    <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    /**
     * Abstract here, unlike the game's interface, whose default queues the tick in its block tick
     * container.
     */
    void m_186460_(BlockPos pos, Block block, int delay);

    default void scheduleTick(BlockPos pos, Block block, int delay) { m_186460_(pos, block, delay); }

    void m_186469_(BlockPos pos, Fluid fluid, int delay);
}
