/*
 * Defines a slab block with hardness and resistance both 1.0 and a fixed sound type, inheriting
 * all placement and shape logic from SlabBlock.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;

public class Slab_Default_A extends SlabBlock {
    public Slab_Default_A() {
        super(Properties.m_284310_()
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56742_));
    }
}
