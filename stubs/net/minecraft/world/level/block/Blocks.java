// Stand-in for Minecraft 1.20.1 (not the game): the few vanilla blocks the mod and the console name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class Blocks {
    /** Air: no collision or outline, replaceable. */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().noCollission().replaceable()) {
        @Override
        public net.minecraft.world.phys.shapes.VoxelShape m_5940_(BlockState s, net.minecraft.world.level.BlockGetter l, net.minecraft.core.BlockPos p, net.minecraft.world.phys.shapes.CollisionContext c) {
            return Shapes.m_83040_();
        }
    });
    /** A water source: replaceable, holding the water fluid. */
    public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.m_284310_().noCollission().replaceable()) {
        @Override
        public net.minecraft.world.phys.shapes.VoxelShape m_5940_(BlockState s, net.minecraft.world.level.BlockGetter l, net.minecraft.core.BlockPos p, net.minecraft.world.phys.shapes.CollisionContext c) {
            return Shapes.m_83040_();
        }

        @Override
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    });
    /** The plain solid block the mod's location walls copy their properties from. */
    public static final Block f_50542_ = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.8F));

    private Blocks() {}

    private static Block register(String name, Block block) {
        ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), block);
        return block;
    }
}
