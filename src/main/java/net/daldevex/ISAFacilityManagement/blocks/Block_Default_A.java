/*
 * A plain block with strength 1.0 and a fixed sound type, and no custom state or behaviour.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block_Default_A extends Block {
    public Block_Default_A() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56742_)
        );
    }
}
