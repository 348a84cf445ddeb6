/*
 * Defines a small lamp that mounts on walls, floors or ceilings and has two modes held in its
 * state. In redstone mode, placement and the neighbour-change override keep LIT equal to whether
 * the position receives a redstone signal. In manual mode signals are ignored, and any click
 * without a screwdriver flips LIT. A screwdriver click switches modes. LIT sets the light level to
 * 9, and FACING picks which face the small plate sits against.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.daldevex.ISAFacilityManagement.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class MiniLight extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    /**
     * Allows all six directions, since FACING is the clicked face and lights can go on floors and
     * ceilings.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    /**
     * A custom flag: true means LIT follows redstone, false means only clicks change LIT.
     */
    public static final BooleanProperty REDSTONE_MODE = BooleanProperty.m_61465_("redstone_mode");

    public MiniLight() {
        super(Properties.m_284310_()
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56742_)
                .m_60953_(state -> state.m_61143_(LIT) ? 9 : 0) // Emits light while lit
        );
        this.m_49959_(this.m_49966_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false)
                .m_61124_(REDSTONE_MODE, true)); // Default to redstone-controlled
    }

    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext ctx) {
        // FACING is the clicked face. LIT starts as the power at the spot, so a light placed beside
        // an active signal is lit at once.
        return this.m_49966_()
                .m_61124_(FACING, ctx.m_43719_())
                .m_61124_(LIT, ctx.m_43725_().m_276867_(ctx.m_8083_()))
                .m_61124_(REDSTONE_MODE, true); // Default to redstone mode
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT, REDSTONE_MODE);
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter world, List<Component> tooltip, TooltipFlag flag) {
        // Adds three tooltip lines, each literal text styled in gray 0xAAAAAA.
        tooltip.add(Component.m_237113_("Right-click with a screwdriver to change modes")
                .m_130938_(style -> style.m_131155_(true).m_178520_(0xAAAAAA)));
        tooltip.add(Component.m_237113_("Redstone Mode: On - follows redstone")
                .m_130938_(style -> style.m_131155_(true).m_178520_(0xAAAAAA)));
        tooltip.add(Component.m_237113_("Redstone Mode: Off - manual toggle")
                .m_130938_(style -> style.m_131155_(true).m_178520_(0xAAAAAA)));
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_(); // No collision
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The lit and unlit branches give the same boxes, so the outline does not change when the
        // light switches.
        if (state.m_61143_(LIT)) {
            return switch (state.m_61143_(FACING)) {
                // Each case is a 6x4 plate, one sixteenth thick, against the block the light was
                // placed on, plus a 4x2 lens one sixteenth further out. For NORTH, the click was
                // on a block's north face, so that block is south of the light and the plate sits
                // at z 15 to 16.
                case NORTH -> Shapes.m_83110_(
                        m_49796_(5, 6, 15, 11, 10, 16),
                        m_49796_(6, 7, 14, 10, 9, 15)
                );
                case EAST -> Shapes.m_83110_(
                        m_49796_(0, 6, 5, 1, 10, 11),
                        m_49796_(1, 7, 6, 2, 9, 10)
                );
                case WEST -> Shapes.m_83110_(
                        m_49796_(15, 6, 5, 16, 10, 11),
                        m_49796_(14, 7, 6, 15, 9, 10)
                );
                // UP means the light was placed on top of a block, so the plate lies on the floor
                // at y 0 to 1; DOWN mirrors this onto the ceiling at y 15 to 16.
                case UP -> Shapes.m_83110_(
                        m_49796_(5, 0, 6, 11, 1, 10),
                        m_49796_(6, 1, 7, 10, 2, 9)
                );
                case DOWN -> Shapes.m_83110_(
                        m_49796_(5, 15, 6, 11, 16, 10),
                        m_49796_(6, 14, 7, 10, 15, 9)
                );
                // Only SOUTH reaches the default, which puts the plate at z 0 to 1.
                default -> Shapes.m_83110_(
                        m_49796_(5, 6, 0, 11, 10, 1),
                        m_49796_(6, 7, 1, 10, 9, 2)
                );
            };
        }

        // The unlit outline, box for box the same as the lit one above.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> Shapes.m_83110_(
                    m_49796_(5, 6, 15, 11, 10, 16),
                    m_49796_(6, 7, 14, 10, 9, 15)
            );
            case EAST -> Shapes.m_83110_(
                    m_49796_(0, 6, 5, 1, 10, 11),
                    m_49796_(1, 7, 6, 2, 9, 10)
            );
            case WEST -> Shapes.m_83110_(
                    m_49796_(15, 6, 5, 16, 10, 11),
                    m_49796_(14, 7, 6, 15, 9, 10)
            );
            case UP -> Shapes.m_83110_(
                    m_49796_(5, 0, 6, 11, 1, 10),
                    m_49796_(6, 1, 7, 10, 2, 9)
            );
            case DOWN -> Shapes.m_83110_(
                    m_49796_(5, 15, 6, 11, 16, 10),
                    m_49796_(6, 14, 7, 10, 15, 9)
            );
            default -> Shapes.m_83110_(
                    m_49796_(5, 6, 0, 11, 10, 1),
                    m_49796_(6, 7, 1, 10, 9, 2)
            );
        };
    }

    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // When the loot table gives nothing, one light item drops instead, so the returned list is
        // never empty.
        if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
        }
        return Collections.singletonList(new ItemStack(this, 1));
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only the non-client level acts, and only in redstone mode; in manual mode a changing
        // signal leaves LIT as it is.
        if (!world.f_46443_ && state.m_61143_(REDSTONE_MODE)) {
            boolean powered = world.m_276867_(pos);
            boolean lit = state.m_61143_(LIT);
            // Writes only when power and LIT disagree, so repeated neighbour updates with
            // unchanged power cause no block update. Flag 3 both notifies neighbours and sends the
            // change to clients.
            if (powered != lit) {
                world.m_7731_(pos, state.m_61124_(LIT, powered), 3);
            }
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client side returns SUCCESS at once, and the server makes the state changes.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        ItemStack handStack = player.m_21120_(hand);

        // The screwdriver check comes first, so a screwdriver switches modes even in manual mode
        // instead of toggling the light.
        if (handStack.m_41720_() == ModItems.SCREWDRIVER.get()) {
            boolean newRedstoneMode = !state.m_61143_(REDSTONE_MODE);
            BlockState newState = state.m_61124_(REDSTONE_MODE, newRedstoneMode);

            // Entering redstone mode resyncs LIT with the current signal, since no neighbour
            // update may follow. Leaving redstone mode keeps LIT as it was, so a lit light stays
            // lit in manual mode.
            if (newRedstoneMode) {
                boolean powered = level.m_276867_(pos);
                newState = newState.m_61124_(LIT, powered);
            }

            level.m_7731_(pos, newState, 3);
            // Shows the new mode to the player; the true argument puts the message in the action
            // bar rather than chat.
            player.m_5661_(
                    Component.m_237113_("Mini Light Mode: " + (newRedstoneMode ? "Redstone" : "Manual Toggle")),
                    true
            );
            return InteractionResult.CONSUME;
        }

        // In manual mode any other click flips LIT; for example, an unlit light becomes lit and
        // its light level rises from 0 to 9.
        if (!state.m_61143_(REDSTONE_MODE)) {
            boolean currentLit = state.m_61143_(LIT);
            level.m_7731_(pos, state.m_61124_(LIT, !currentLit), 3);
            return InteractionResult.CONSUME;
        }

        // In redstone mode a click without a screwdriver changes nothing.
        return InteractionResult.SUCCESS;
    }
}
