/*
 * A ceiling light with two properties, LIT and REDSTONE_MODE. LIT drives the light level: 15 when
 * lit, 0 otherwise. In redstone mode, neighbour changes keep LIT equal to whether the position
 * receives power. Right-clicking with the screwdriver flips the mode. In manual mode, any other
 * right-click toggles LIT.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.daldevex.ISAFacilityManagement.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class CeilingLight extends Block {

    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    /**
     * Starts true, and m_5573_ leaves it true, so every newly placed light follows redstone until
     * a screwdriver switches it.
     */
    public static final BooleanProperty REDSTONE_MODE = BooleanProperty.m_61465_("redstone_mode");

    public CeilingLight() {
        // The light level is 15 or 0 from LIT alone; REDSTONE_MODE has no effect on brightness.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56742_)
                .m_60953_(state -> state.m_61143_(LIT) ? 15 : 0)
        );

        // Starts unlit in redstone mode; m_5573_ lights it when placed on a powered spot.
        this.m_49959_(this.m_49966_()
                .m_61124_(LIT, false)
                .m_61124_(REDSTONE_MODE, true)
        );
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Sets LIT from the power at the placement position. For example, a light placed next to a
        // lit lever starts at 15.
        return this.m_49966_().m_61124_(LIT, ctx.m_43725_().m_276867_(ctx.m_8083_()));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LIT, REDSTONE_MODE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {

        // The eight boxes span y 7 to 16, hanging from the top of the block space, and are joined
        // into one outline.
        VoxelShape WIRE = m_49796_(7D, 12D, 7D, 9D, 16D, 9D);
        VoxelShape SHADE = m_49796_(6D, 11D, 6D, 10D, 12D, 10D);
        VoxelShape BULB = m_49796_(5D, 10D, 5D, 11D, 11D, 11D);
        VoxelShape Bottom = m_49796_(6D, 9D, 6D, 10D, 10D, 10D);
        VoxelShape INlite_side1 = m_49796_(5D, 7D, 11D, 11D, 10D, 12D);
        VoxelShape INlite_side2 = m_49796_(5D, 7D, 4D, 11D, 10D, 5D);
        VoxelShape INlite_side3 = m_49796_(11D, 7D, 4D, 12D, 10D, 12D);
        VoxelShape INlite_side4 = m_49796_(4D, 7D, 4D, 5D, 10D, 12D);

        return Shapes.m_83124_(WIRE, new VoxelShape[]{SHADE, BULB, Bottom, INlite_side1, INlite_side2, INlite_side3, INlite_side4});
    }

    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // Same fallback as the button: an empty loot result becomes one of this block.
        if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
        }
        return Collections.singletonList(new ItemStack(this, 1));
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Runs only when f_46443_ is false, and only in redstone mode. Manual lights ignore
        // neighbour changes.
        if (!world.f_46443_) {
            if (state.m_61143_(REDSTONE_MODE)) {
                boolean powered = world.m_276867_(pos);
                boolean lit = state.m_61143_(LIT);

                // The state is written only when LIT and power differ. Powered with LIT false sets
                // LIT true, and a repeat update with the same power writes nothing.
                if (powered != lit) {
                    world.m_7731_(pos, state.m_61124_(LIT, powered), 3);
                }
            }
        }
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> tooltip, TooltipFlag flag) {
        // Usage instructions
        tooltip.add(Component.m_237113_("Right-click with a " +
                        "screwdriver to change modes")
                .m_130938_(style -> style.m_131155_(true)
                        .m_178520_(11184810))
        );
        // Each tooltip line gets the same style, applied through the same lambda.
        tooltip.add(Component.m_237113_("Redstone Mode: On - " +
                        "follows redstone")
                .m_130938_(style -> style.m_131155_(true)
                        .m_178520_(11184810))
        );
        tooltip.add(Component.m_237113_("Redstone Mode: Off - " +
                        "manual toggle")
                .m_130938_(style -> style.m_131155_(true)
                        .m_178520_(11184810))
        );
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // When f_46443_ is true, SUCCESS is returned before the hand is read, so all mode and
        // light changes happen where it is false.
        ItemStack handStack = player.m_21120_(hand);

        // Check if holding screwdriver for mode change
        if (handStack.m_41720_() == ModItems.SCREWDRIVER.get()) {
            // The screwdriver check comes first, so clicking with the screwdriver never toggles
            // the light, even in manual mode.
            boolean rsMode = !state.m_61143_(REDSTONE_MODE);
            BlockState newState = state.m_61124_(REDSTONE_MODE, rsMode);

            // If switching to redstone mode, update powered state immediately
            if (rsMode) {
                boolean powered = level.m_276867_(pos);
                // Switching to redstone mode resyncs LIT at once; without this, the light would
                // keep its manual value until the next neighbour change. Switching to manual keeps
                // LIT as it was.
                newState = newState.m_61124_(LIT, powered);
            }

            level.m_7731_(pos, newState, 3);
            player.m_5661_(Component.m_237113_("Ceiling Light Mode: " +
                    (rsMode ? "Redstone" : "Manual Toggle")), true);
            return InteractionResult.CONSUME;
        }

        // Toggle light if in manual mode
        if (!state.m_61143_(REDSTONE_MODE)) {
            // Flips LIT whatever the power. For example, a lit manual light on a powered spot goes
            // dark.
            boolean lit = state.m_61143_(LIT);
            level.m_7731_(pos, state.m_61124_(LIT, !lit), 3);
            return InteractionResult.CONSUME;
        }

        // In redstone mode without the screwdriver, the click succeeds without changing anything.
        return InteractionResult.SUCCESS;
    }
}
