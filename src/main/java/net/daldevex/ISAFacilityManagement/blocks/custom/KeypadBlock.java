/*
 * A wall keypad block whose state holds FACING and ACTIVATED, with one hand-built outline per
 * horizontal facing. In m_6227_, a player holding ModItems.BYPASSCARD in either hand sets
 * ACTIVATED, notifies the block behind the keypad and the cells above and below it, and schedules
 * a tick after 60. m_213897_ later clears the flag. Any other interaction on the server side is
 * passed to KeypadBlockEntity.onPlayerInteract. While ACTIVATED, m_6378_ and m_6376_ report 15
 * toward FACING only.
 */
package net.daldevex.ISAFacilityManagement.blocks.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.daldevex.ISAFacilityManagement.blocks.entity.KeypadBlockEntity;
import net.daldevex.ISAFacilityManagement.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class KeypadBlock extends Block implements EntityBlock {
    /**
     * Only NORTH, EAST, SOUTH and WEST have their own shapes; m_5940_ maps any other value to
     * SHAPE_NORTH.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Set true only by the bypass-card branch of m_6227_. Cleared in m_213897_. Read by m_7899_,
     * m_6378_ and m_6810_.
     */
    public static final BooleanProperty ACTIVATED = BooleanProperty.m_61465_("activated");

    /**
     * One back plate spanning 4 to 12 by 2 to 14 on the 15 to 16 layer, plus twelve 0.25-deep
     * boxes in three columns (5.1, 7.1, 9.1) and four rows (2.25 to 8.25) on its face. The plate
     * lies on the side opposite FACING, the same side as bypassPos.
     */
    public static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            m_49796_(4, 2, 15, 12, 14, 16),
            m_49796_(9.1, 8.25, 14.75, 10.9, 10.05, 15),
            m_49796_(7.1, 8.25, 14.75, 8.9, 10.05, 15),
            m_49796_(5.1, 8.25, 14.75, 6.9, 10.05, 15),
            m_49796_(5.1, 6.25, 14.75, 6.9, 8.05, 15),
            m_49796_(7.1, 6.25, 14.75, 8.9, 8.05, 15),
            m_49796_(9.1, 6.25, 14.75, 10.9, 8.05, 15),
            m_49796_(5.1, 4.25, 14.75, 6.9, 6.05, 15),
            m_49796_(7.1, 4.25, 14.75, 8.9, 6.05, 15),
            m_49796_(9.1, 4.25, 14.75, 10.9, 6.05, 15),
            m_49796_(9.1, 2.25, 14.75, 10.9, 4.05, 15),
            m_49796_(7.1, 2.25, 14.75, 8.9, 4.05, 15),
            m_49796_(5.1, 2.25, 14.75, 6.9, 4.05, 15));

    /**
     * The same 13-box layout turned so the plate occupies 0 to 1 on the first axis, with the boxes
     * from 1 to 1.25.
     */
    public static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            m_49796_(0, 2, 4, 1, 14, 12),
            m_49796_(1, 8.25, 9.1, 1.25, 10.05, 10.9),
            m_49796_(1, 8.25, 7.1, 1.25, 10.05, 8.9),
            m_49796_(1, 8.25, 5.1, 1.25, 10.05, 6.9),
            m_49796_(1, 6.25, 5.1, 1.25, 8.05, 6.9),
            m_49796_(1, 6.25, 7.1, 1.25, 8.05, 8.9),
            m_49796_(1, 6.25, 9.1, 1.25, 8.05, 10.9),
            m_49796_(1, 4.25, 5.1, 1.25, 6.05, 6.9),
            m_49796_(1, 4.25, 7.1, 1.25, 6.05, 8.9),
            m_49796_(1, 4.25, 9.1, 1.25, 6.05, 10.9),
            m_49796_(1, 2.25, 9.1, 1.25, 4.05, 10.9),
            m_49796_(1, 2.25, 7.1, 1.25, 4.05, 8.9),
            m_49796_(1, 2.25, 5.1, 1.25, 4.05, 6.9));

    /**
     * The same layout with the plate at 0 to 1 on the third axis, mirroring SHAPE_NORTH.
     */
    public static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            m_49796_(4, 2, 0, 12, 14, 1),
            m_49796_(5.1, 8.25, 1, 6.9, 10.05, 1.25),
            m_49796_(7.1, 8.25, 1, 8.9, 10.05, 1.25),
            m_49796_(9.1, 8.25, 1, 10.9, 10.05, 1.25),
            m_49796_(9.1, 6.25, 1, 10.9, 8.05, 1.25),
            m_49796_(7.1, 6.25, 1, 8.9, 8.05, 1.25),
            m_49796_(5.1, 6.25, 1, 6.9, 8.05, 1.25),
            m_49796_(9.1, 4.25, 1, 10.9, 6.05, 1.25),
            m_49796_(7.1, 4.25, 1, 8.9, 6.05, 1.25),
            m_49796_(5.1, 4.25, 1, 6.9, 6.05, 1.25),
            m_49796_(5.1, 2.25, 1, 6.9, 4.05, 1.25),
            m_49796_(7.1, 2.25, 1, 8.9, 4.05, 1.25),
            m_49796_(9.1, 2.25, 1, 10.9, 4.05, 1.25));

    /**
     * The same layout with the plate at 15 to 16 on the first axis, mirroring SHAPE_EAST.
     */
    public static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            m_49796_(15, 2, 4, 16, 14, 12),
            m_49796_(14.75, 8.25, 5.1, 15, 10.05, 6.9),
            m_49796_(14.75, 8.25, 7.1, 15, 10.05, 8.9),
            m_49796_(14.75, 8.25, 9.1, 15, 10.05, 10.9),
            m_49796_(14.75, 6.25, 9.1, 15, 8.05, 10.9),
            m_49796_(14.75, 6.25, 7.1, 15, 8.05, 8.9),
            m_49796_(14.75, 6.25, 5.1, 15, 8.05, 6.9),
            m_49796_(14.75, 4.25, 9.1, 15, 6.05, 10.9),
            m_49796_(14.75, 4.25, 7.1, 15, 6.05, 8.9),
            m_49796_(14.75, 4.25, 5.1, 15, 6.05, 6.9),
            m_49796_(14.75, 2.25, 5.1, 15, 4.05, 6.9),
            m_49796_(14.75, 2.25, 7.1, 15, 4.05, 8.9),
            m_49796_(14.75, 2.25, 9.1, 15, 4.05, 10.9));

    public KeypadBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(ACTIVATED, false)); // Initialize activated as false
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and ACTIVATED are the only two properties this block declares; every other method
        // reads or sets one of them.
        builder.m_61104_(FACING, ACTIVATED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction clickedFace = context.m_43719_();
        // If clickedFace passes the m_122479_ test on its axis, the keypad faces clickedFace.
        // Otherwise it takes the opposite of m_8125_. For example, a result of SOUTH selects
        // SHAPE_SOUTH, whose plate sits at 0 to 1, on the side opposite SOUTH.
        Direction facing = clickedFace.m_122434_().m_122479_() ? clickedFace : context.m_8125_().m_122424_();
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(ACTIVATED, false); // Set default activated state
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is transformed here, so ACTIVATED carries over unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext collisionContext) {
        // For example, an UP value, which no shape covers, falls to the default and gets the north
        // outline.
        return switch(state.m_61143_(FACING)){
            case NORTH -> SHAPE_NORTH;
            case EAST -> SHAPE_EAST;
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // This check comes before the m_5776_ test below, so the card branch runs whichever side
        // calls m_6227_.
        boolean hasBypassCard = player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.BYPASSCARD.get()) ||
                player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.BYPASSCARD.get());

        if (hasBypassCard) {
            BlockState newState = state.m_61124_(ACTIVATED, true);
            level.m_7731_(pos, newState, 3);
            // Trigger neighbor updates for bypassables
            BlockPos bypassPos = pos.m_121945_(state.m_61143_(FACING).m_122424_());
            level.m_46672_(pos, newState.m_60734_());
            level.m_46672_(bypassPos, level.m_8055_(bypassPos).m_60734_());
            // The cells directly above and below bypassPos are notified as well, not just
            // bypassPos itself.
            level.m_46672_(bypassPos.m_7494_(), level.m_8055_(bypassPos.m_7494_()).m_60734_());
            level.m_46672_(bypassPos.m_7495_(), level.m_8055_(bypassPos.m_7495_()).m_60734_());
            level.m_186460_(pos, newState.m_60734_(), 60); // 3-second reset
            return InteractionResult.SUCCESS;
        }

        // Without a card, only a ServerPlayer on the side where m_5776_ is false reaches the block
        // entity.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof KeypadBlockEntity keypadBlockEntity) {
                keypadBlockEntity.onPlayerInteract(serverPlayer);
                return InteractionResult.SUCCESS;
            }
        }

        // SUCCESS is returned on every path, including a missing or mismatched block entity.
        return InteractionResult.SUCCESS;
    }
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Does nothing unless ACTIVATED is true, so a tick arriving after the flag is already
        // cleared is harmless.
        if (state.m_61143_(ACTIVATED)) {
            // Reset to false
            level.m_7731_(pos, state.m_61124_(ACTIVATED, false), 3);
            // After clearing, only pos and bypassPos are notified; the cells above and below
            // bypassPos are not.
            level.m_46672_(pos, state.m_60734_());
            // Update bypassables
            BlockPos bypassPos = pos.m_121945_(state.m_61143_(FACING).m_122424_());
            level.m_46672_(bypassPos, level.m_8055_(bypassPos).m_60734_());
        }
    }

    @Override
    public boolean m_7899_(BlockState state) {
        // Mirrors ACTIVATED directly, so only the card branch ever makes this true.
        return state.m_61143_(ACTIVATED);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        if (!state.m_61143_(ACTIVATED)) {
            return 0;
        }
        // For example, an activated keypad facing EAST returns 15 when queried with EAST and 0 for
        // WEST or any other side.
        Direction facing = state.m_61143_(FACING);
        // Emit signal only towards the FACING side
        return direction == facing ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Delegates to m_6378_, so both methods always return the same strength for the same side.
        return m_6378_(state, level, pos, direction);
    }
    /** Restrict redstone to only the backing face (opposite FACING); wire there faces the keypad in direction FACING. */
    public boolean canConnectRedstone(BlockState state, BlockGetter world, BlockPos pos, Direction direction) {
        Direction facing = state.m_61143_(FACING);   // keypad's facing
        return direction == facing;                    // only allow the backing side
    }

    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // Each placed keypad gets its own KeypadBlockEntity; this is the instance m_6227_ looks up
        // at pos.
        return new KeypadBlockEntity(blockPos, blockState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block at pos becomes a different block, not on a state change such as
        // ACTIVATED toggling, and only while the keypad is still active. It notifies bypassPos
        // once more.
        if (!state.m_60713_(newState.m_60734_()) && state.m_61143_(ACTIVATED)) {
            BlockPos bypassPos = pos.m_121945_(state.m_61143_(FACING).m_122424_());
            level.m_46672_(bypassPos, this);
        }
        // The superclass call runs after the extra notification in every case, so the inherited
        // removal handling is kept.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
