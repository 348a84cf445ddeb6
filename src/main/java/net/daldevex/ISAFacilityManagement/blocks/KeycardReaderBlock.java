/*
 * Implements a thin wall-mounted reader that acts as a timed redstone source. Placement picks
 * FACING from the clicked wall face or from the player. A right-click on the server hands the
 * position, state and player to KeycardOnBlockRightClickedProcedure. While ACTIVATED is true, the
 * block gives full power only on its FACING side and reports itself as a signal source. A
 * scheduled tick clears ACTIVATED and updates the reader and the block behind it, and removal
 * updates that block too. LEVEL, from 0 to 6, is stored alongside FACING and ACTIVATED.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.daldevex.ISAFacilityManagement.procedures.KeycardOnBlockRightClickedProcedure;

public class KeycardReaderBlock extends Block {

    /**
     * Seven values, 0 through 6, defaulting to 0; m_5940_ reads this and passes it to shapeFor.
     */
    public static final IntegerProperty LEVEL =
            IntegerProperty.m_61631_("level", 0, 6);

    /**
     * Every signal method below depends on this; within this class it is only cleared, by the
     * scheduled tick.
     */
    public static final BooleanProperty ACTIVATED =
            BooleanProperty.m_61465_("activated");

    /**
     * This names the direction the front looks out to; the plate sits against the block on the
     * opposite side.
     */
    public static final DirectionProperty FACING =
            HorizontalDirectionalBlock.f_54117_;

    public KeycardReaderBlock() {

        // The light function gives 0 for every state, and the predicate passed to m_60924_ answers
        // false for every position.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(1F, 10F)
                .m_60953_(state -> 0)
                .m_60955_()
                .m_60924_((bs, br, bp) -> false));

        this.m_49959_(
                this.f_49792_.m_61090_()
                        .m_61124_(FACING, Direction.NORTH)
                        .m_61124_(LEVEL, 0)
                        .m_61124_(ACTIVATED, false)
        );
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) { return true; }

    @Override
    public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) { return 0; }

    /**
     * The shape from Shapes.m_83040_ is returned for every state here, while m_5940_ supplies the
     * plate outline.
     */
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return Shapes.m_83040_();
    }

    /**
     * Full strength 15 goes out only while ACTIVATED is true, and only toward FACING. For example,
     * an activated reader facing EAST answers 15 for side EAST and 0 for WEST, UP or any other
     * side. The side equal to FACING is the query made by the block behind the plate, so that
     * block is the one powered.
     */
    @Override
    public int m_6378_(BlockState state, BlockGetter world, BlockPos pos, Direction side) {
        if (!state.m_61143_(ACTIVATED)) return 0;
        Direction facing = state.m_61143_(FACING);
        return side == facing ? 15 : 0;
    }

    /**
     * This reads ACTIVATED, so the block counts as a source only while it is giving power.
     */
    @Override
    public boolean m_7899_(BlockState state) { return state.m_61143_(ACTIVATED); }

    /**
     * Delegating keeps the two signal queries in step: both give 15 toward FACING while activated
     * and 0 otherwise.
     */
    @Override
    public int m_6376_(BlockState state, BlockGetter world, BlockPos pos, Direction side) {
        return m_6378_(state, world, pos, side);
    }

    /**
     * A null side never equals FACING and so gives false.
     */
    @Override
    public boolean canConnectRedstone(BlockState state, BlockGetter world, BlockPos pos, @Nullable Direction side) {
        Direction facing = state.m_61143_(FACING);
        // Connects only on the side the plate is mounted against, which wire there faces in
        // direction FACING, as m_6378_ gives its signal.
        return side == facing;
    }

    /**
     * Builds a plate 8 wide and 12 tall (4..12 across, y 2..14), one unit thick, against the cell
     * face opposite the facing. In front of it sits a second one-unit layer split by a one-unit
     * gap. For NORTH the plate is at z 15..16, and the layer at z 14..15 has its gap at x 10..11.
     */
    private static VoxelShape shapeFor(int level, Direction dir) {
        switch (dir) {
            case NORTH:
                return Shapes.m_83124_(m_49796_(4, 2, 15, 12, 14, 16),
                        m_49796_(11, 2, 14, 12, 14, 15),
                        m_49796_(4, 2, 14, 10, 14, 15));
            case EAST:
                // EAST keeps the gap at 10..11 along the wall, as NORTH does; WEST and SOUTH put
                // it at 5..6.
                return Shapes.m_83124_(m_49796_(0, 2, 4, 1, 14, 12),
                        m_49796_(1, 2, 11, 2, 14, 12),
                        m_49796_(1, 2, 4, 2, 14, 10));

            case WEST:
                return Shapes.m_83124_(m_49796_(15, 2, 4, 16, 14, 12),
                        m_49796_(14, 2, 4, 15, 14, 5),
                        m_49796_(14, 2, 6, 15, 14, 12));
            case SOUTH:
            default:
                return Shapes.m_83124_(m_49796_(4, 2, 0, 12, 14, 1),
                        m_49796_(4, 2, 1, 5, 14, 2),
                        m_49796_(6, 2, 1, 12, 14, 2));
        }
    }

    /**
     * The outline follows the current FACING each time it is queried, so a rotated reader stays
     * flush with its wall.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return shapeFor(state.m_61143_(LEVEL), state.m_61143_(FACING));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here for the constructor's default state to set
        // them.
        builder.m_61104_(FACING, LEVEL, ACTIVATED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction face  = ctx.m_43719_();
        // Wall placement uses the clicked face, otherwise face the player
        Direction horiz = face.m_122434_().m_122479_() ? face : ctx.m_8125_().m_122424_();
        // For example, clicking the north face of a wall gives FACING NORTH, with the plate
        // against that wall; clicking the top of a block takes the player's direction reversed.
        // LEVEL and ACTIVATED keep their defaults, 0 and false.
        return m_49966_().m_61124_(FACING, horiz);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * This ends a pulse. If the reader is still activated, the state goes back to inactive and
     * neighbours are updated both here and at the block behind, the one m_6378_ powered, so that
     * block drops the signal. An inactive reader is left unchanged.
     */
    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        if (state.m_61143_(ACTIVATED)) {
            world.m_7731_(pos, state.m_61124_(ACTIVATED, false), 3);
            world.m_46672_(pos, state.m_60734_());
            BlockPos behind = pos.m_121945_(state.m_61143_(FACING).m_122424_());
            world.m_46672_(behind, world.m_8055_(behind).m_60734_());
        }
    }

    /**
     * Adds one fixed tooltip line for every stack, with its style set through m_131155_ and
     * m_178520_.
     */
    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(
                Component
                        .m_237113_("Use the screwdriver to change levels")
                        .m_130938_(style -> style
                                .m_131155_(true)
                                .m_178520_(3329330))
        );
    }

    /**
     * Falls back to a single reader when the loot result is empty, so breaking the block yields at
     * least one item; a non-empty result is returned as it is.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> original = super.m_49635_(state, builder);
        return original.isEmpty()
                ? Collections.singletonList(new ItemStack(this))
                : original;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // On the client only the main-hand swing plays and SUCCESS is returned; the card logic
        // runs on the server, which returns CONSUME.
        if (level.m_5776_()) {
            player.m_21011_(InteractionHand.MAIN_HAND, true);
            return InteractionResult.SUCCESS;
        } else {
            // The procedure takes integer coordinates rather than the BlockPos, so they are
            // unpacked here.
            int x = pos.m_123341_();
            int y = pos.m_123342_();
            int z = pos.m_123343_();
            KeycardOnBlockRightClickedProcedure.execute(level, x, y, z, state, player);
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Only a real change of block counts here. When an activated reader goes, the block behind
        // it is told to recheck, since m_6378_ was powering it.
        if (!oldState.m_60713_(newState.m_60734_()) && oldState.m_61143_(ACTIVATED)) {
            BlockPos behind = pos.m_121945_(oldState.m_61143_(FACING).m_122424_());
            level.m_46672_(behind, this);
        }
        super.m_6810_(oldState, level, pos, newState, moving);
    }
}
