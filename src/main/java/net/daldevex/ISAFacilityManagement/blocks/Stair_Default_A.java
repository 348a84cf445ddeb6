/*
 * Defines a stair block with hardness and resistance both 1.0 and a fixed sound type. The base
 * block's state is passed to StairBlock through a supplier, and StairBlock supplies the shapes and
 * placement.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.function.Supplier;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Stair_Default_A extends StairBlock {
    public Stair_Default_A(Supplier<BlockState> baseStateSupplier) {
        super(baseStateSupplier,Properties.m_284310_()
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56742_));
    }
}
