/*
 * A wall button with two state properties: FACING, which picks the wall side, and ACTIVATED.
 * Right-clicks on the server go to ButtonRightClicked.execute. The scheduled tick clears ACTIVATED
 * and notifies neighbours. While ACTIVATED is true, the signal methods emit 15 toward FACING and
 * nowhere else. The outline changes with both properties, removal of an active button tells the
 * block behind it to update, and the button drops itself when its loot is empty.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.daldevex.ISAFacilityManagement.procedures.ButtonRightClicked;

public class ButtonBlock extends Block {
    /**
     * Every method that reads this property or FACING relies on both being registered in m_7926_.
     */
    public static final BooleanProperty ACTIVATED = BooleanProperty.m_61465_("activated");
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public ButtonBlock() {
        // The lambda passed to m_60953_ returns 0 for every state, and the predicate passed to
        // m_60924_ rejects every position.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(1.0F, 10.0F)
                .m_60953_(state -> 0)
                .m_60955_()
                .m_60924_((bs, br, bp) -> false)
        );

        // The default state faces NORTH and is not activated. Setting a property that m_7926_ did
        // not register would throw here.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(ACTIVATED, false)
        );
    }

    // ---------- State registration ----------
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, ACTIVATED);
    }

    // Face the clicked wall side; on a top/bottom face, face the player instead.
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction face = ctx.m_43719_(); // clicked face
        // Clicking a wall side keeps that side's direction. Clicking a top or bottom face uses the
        // opposite of ctx.m_8125_(). For example, clicking the south face of a wall gives FACING
        // SOUTH, and the plate then sits at z 0 to 1, against that wall.
        Direction horizontal = face.m_122434_().m_122479_()
                ? face
                : ctx.m_8125_().m_122424_();
        return this.m_49966_().m_61124_(FACING, horizontal);
    }

    // ---------- Rotation / mirroring ----------
    @Override public BlockState m_6843_(BlockState state, Rotation rot) { return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING))); }
    /**
     * The mirror is turned into a rotation, which the state then applies, so FACING stays a
     * horizontal direction.
     */
    @Override public BlockState m_6943_(BlockState state, Mirror mirror) { return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING))); }

    // ---------- Behavior ----------
    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // An unactivated button does nothing on its tick, so an extra scheduled tick has no
        // effect.
        if (state.m_61143_(ACTIVATED)) {
            // Deactivate and notify
            world.m_7731_(pos, state.m_61124_(ACTIVATED, false), 3);
            // Notifies the neighbours of both the button and the block behind it, because the
            // button powers that block through its FACING side.
            world.m_46672_(pos, state.m_60734_());

            BlockPos backPos = pos.m_121945_(state.m_61143_(FACING).m_122424_());
            world.m_46672_(backPos, world.m_8055_(backPos).m_60734_());
        }
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter world, BlockPos pos, Direction side) {
        // Returns 15 only when ACTIVATED is true and the queried side equals FACING. An active
        // NORTH button returns 15 for NORTH and 0 for EAST.
        if (!state.m_61143_(ACTIVATED)) return 0;
        Direction facing = state.m_61143_(FACING);
        return side == facing ? 15 : 0;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        // Lets the level treat the button as a power source only while it is pressed.
        return state.m_61143_(ACTIVATED);
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter world, BlockPos pos, Direction side) {
        // The direct and regular signals are always equal, so the block behind receives the full
        // 15 either way.
        return this.m_6378_(state, world, pos, side);
    }

    // Redstone connects only on the side behind the button, which wire there faces in direction FACING
    public boolean canConnectRedstone(BlockState state, BlockGetter world, BlockPos pos, Direction side) {
        Direction facing = state.m_61143_(FACING);
        // Uses the same side test as the signal methods, so wires connect only where power
        // actually comes out.
        return side == facing;
    }

    // Lets skylight pass through
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    // ---------- Light ----------
    public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
        return 0; // blocks no light
    }

    // ---------- Shapes ----------

    // No collision
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        // The collision shape is empty, so entities pass through the button, while the outline
        // still comes from m_5940_.
        return Shapes.m_83040_();
    }

    // Wall plate plus two buttons per facing; the lower button sits deeper when activated.
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        // Boxes are in sixteenths of a block. Each variant joins a wall plate, a lower button and
        // an upper button. Only the lower button moves between states: facing NORTH, it spans z 14
        // to 15 when off and 14.5 to 15.5 when on, half a pixel into the plate. The upper button
        // never moves.
        boolean on = state.m_61143_(ACTIVATED);
        Direction facing = state.m_61143_(FACING);

        if (on) {
            // ---------- ACTIVATED ----------
            switch (facing) {
                case NORTH -> {
                    VoxelShape wallPlate = m_49796_(
                            4, 2, 15, 12, 14, 16
                    );
                    VoxelShape button = m_49796_(
                            6, 3.5, 14.5, 10, 6, 15.5
                    );
                    VoxelShape buttonTop = m_49796_(
                            5.5, 9.2, 14, 10.5, 12.7, 15
                    );
                    return Shapes.m_83124_(wallPlate, new VoxelShape[]{button, buttonTop});
                }
                case EAST -> {
                    VoxelShape wallPlate = m_49796_(
                            0, 2, 4, 1, 14, 12
                    );
                    VoxelShape button = m_49796_(
                            0.5, 3.5, 6, 1.5, 6, 10
                    );
                    VoxelShape buttonTop = m_49796_(
                            1, 9.2, 5.5, 2, 12.7, 10.5
                    );
                    return Shapes.m_83124_(wallPlate, new VoxelShape[]{button, buttonTop});
                }
                case WEST -> {
                    VoxelShape wallPlate = m_49796_(
                            15, 2, 4, 16, 14, 12
                    );
                    VoxelShape button = m_49796_(
                            14.5, 3.5, 6, 15.5, 6, 10
                    );
                    VoxelShape buttonTop = m_49796_(
                            14, 9.2, 5.5, 15, 12.7, 10.5
                    );
                    return Shapes.m_83124_(wallPlate, new VoxelShape[]{button, buttonTop});
                }
                default -> { // SOUTH
                    VoxelShape wallPlate = m_49796_(
                            4, 2, 0, 12, 14, 1
                    );
                    VoxelShape button = m_49796_(
                            6, 3.5, 0.5, 10, 6, 1.5
                    );
                    VoxelShape buttonTop = m_49796_(
                            5.5, 9.2, 1, 10.5, 12.7, 2
                    );
                    return Shapes.m_83124_(wallPlate, new VoxelShape[]{button, buttonTop});
                }
            }
        }

        // ---------- DEACTIVATED ----------
        switch (facing) {
            case NORTH -> {
                VoxelShape wallPlate = m_49796_(
                        4, 2, 15, 12, 14, 16
                );
                VoxelShape button = m_49796_(
                        6, 3.5, 14, 10, 6, 15
                );
                VoxelShape buttonTop = m_49796_(
                        5.5, 9.2, 14, 10.5, 12.7, 15
                );
                return Shapes.m_83124_(wallPlate, new VoxelShape[]{button, buttonTop});
            }
            case EAST -> {
                VoxelShape wallPlate = m_49796_(
                        0, 2, 4, 1, 14, 12
                );
                VoxelShape button = m_49796_(
                        1, 3.5, 6, 2, 6, 10
                );
                VoxelShape buttonTop = m_49796_(
                        1, 9.2, 5.5, 2, 12.7, 10.5
                );
                return Shapes.m_83124_(wallPlate, new VoxelShape[]{button, buttonTop});
            }
            case WEST -> {
                VoxelShape wallPlate = m_49796_(
                        15, 2, 4, 16, 14, 12
                );
                VoxelShape button = m_49796_(
                        14, 3.5, 6, 15, 6, 10
                );
                VoxelShape buttonTop = m_49796_(
                        14, 9.2, 5.5, 15, 12.7, 10.5
                );
                return Shapes.m_83124_(wallPlate, new VoxelShape[]{button, buttonTop});
            }
            default -> { // SOUTH
                VoxelShape wallPlate = m_49796_(
                        4, 2, 0, 12, 14, 1
                );
                VoxelShape button = m_49796_(
                        6, 3.5, 1, 10, 6, 2
                );
                VoxelShape buttonTop = m_49796_(
                        5.5, 9.2, 1, 10.5, 12.7, 2
                );
                return Shapes.m_83124_(wallPlate, new VoxelShape[]{button, buttonTop});
            }
        }
    }

    // ---------- Drops ----------
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> original = super.m_49635_(state, builder);
        // If the loot table produces nothing, the button still drops one of itself. A non-empty
        // result is passed through unchanged.
        return original.isEmpty()
                ? Collections.singletonList(new ItemStack(this))
                : original;
    }

    // ---------- Interaction ----------
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When m_5776_() is true, only the hand swing runs, and SUCCESS is returned with no state
        // change.
        if (level.m_5776_()) {
            player.m_21011_(hand, true); // swing
            return InteractionResult.SUCCESS;
        }
        // Everything the click changes happens in ButtonRightClicked.execute, which gets the
        // integer coordinates, the current state and the player.
        ButtonRightClicked.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state, player);
        return InteractionResult.CONSUME;
    }

    // ---------- Replacement/Neighbors ----------
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Notify neighbors on removal if active, so redstone updates
        if (!state.m_60713_(newState.m_60734_()) && state.m_61143_(ACTIVATED)) {
            // Skipped when the new state is still this block, as with the ACTIVATED change in the
            // tick, which notifies on its own. The block behind is notified before super runs so
            // it stops drawing power from a button that is gone.
            BlockPos backPos = pos.m_121945_(state.m_61143_(FACING).m_122424_());
            level.m_46672_(backPos, this);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
