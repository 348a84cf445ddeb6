// Stand-in for Minecraft 1.20.1 (not the game): what a block does, as the game's defaults have it.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public final boolean hasCollision;
    public final boolean canOcclude;
    public final boolean replaceable;
    public final ToIntFunction<BlockState> lightEmission;
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
        this.hasCollision = properties.hasCollision;
        this.canOcclude = properties.canOcclude;
        this.replaceable = properties.replaceable;
        this.lightEmission = properties.lightEmission;
    }

    protected abstract Block asBlock();

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return hasCollision ? state.getShape(level, pos) : Shapes.m_83040_();
    }

    /**
     * Tests canOcclude here, while the game asks whether the block's shape is a full cube; both
     * also need an empty fluid.
     */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return !canOcclude && state.m_60819_().m_76178_(); }

    /**
     * Gives 15 for any block by canOcclude alone, while the game checks the state's solid render
     * and then uses the level's maximum light.
     */
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return canOcclude ? 15 : m_7420_(state, level, pos) ? 0 : 1; }

    public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) { return false; }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {}

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {}

    /** Removes the block entity when the block itself changes. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (level.m_7702_(pos) != null && !state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public boolean m_7899_(BlockState state) { return false; }

    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }

    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }

    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    /** Replaceable blocks (air, water) give way, except to another of their own item. */
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return replaceable && (context.m_43722_().m_41619_() || !context.m_43722_().m_150930_(asBlock().m_5456_()));
    }

    /** No loot tables here: the game gives nothing for a block without one. */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { return List.of(); }

    public static class Properties {
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean replaceable;
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.f_56742_;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        /**
         * Defaults to whether the block occludes, while the game's default asks whether the
         * collision shape is a full block.
         */
        StatePredicate isRedstoneConductor = (state, level, pos) -> state.m_60815_();

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties(), o = block.properties;
            p.hasCollision = o.hasCollision; p.canOcclude = o.canOcclude; p.replaceable = o.replaceable;
            p.destroyTime = o.destroyTime; p.explosionResistance = o.explosionResistance; p.soundType = o.soundType;
            p.instrument = o.instrument; p.lightEmission = o.lightEmission; p.isRedstoneConductor = o.isRedstoneConductor;
            return p;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0, explosionResistance);
            return this;
        }

        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }

        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }

        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }

        public Properties m_60955_() { canOcclude = false; return this; }

        public Properties noCollission() { hasCollision = false; canOcclude = false; return this; }

        public Properties replaceable() { replaceable = true; return this; }

        public Properties m_60924_(StatePredicate predicate) { isRedstoneConductor = predicate; return this; }

        public Properties m_280658_(NoteBlockInstrument instrument) { this.instrument = instrument; return this; }
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }
}
