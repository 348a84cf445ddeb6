// Stand-in for Minecraft 1.20.1 (not the game): data kept with a block, saved and loaded with the world.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    protected final BlockPos worldPosition;
    @Nullable protected Level level;
    protected boolean remove;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.worldPosition = pos;
        this.blockState = state;
    }

    @Nullable public Level m_58904_() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public BlockPos m_58899_() { return worldPosition; }

    public BlockState getBlockState() { return blockState; }

    public void setBlockState(BlockState state) { blockState = state; }

    public boolean m_58901_() { return remove; }

    public void setRemoved() { remove = true; }

    /** Marks the data as changed so the world saves it; the stand-in saves on reload anyway. */
    public void setChanged() {}

    public void load(CompoundTag tag) {}

    protected void saveAdditional(CompoundTag tag) {}

    /** The data as the world saves it, without the id and position. */
    public final CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag);
        return tag;
    }
}
