// Stand-in for Minecraft 1.20.1 (not the game): a player placing a block against a face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext {
    private final Level level;
    @Nullable private final Player player;
    private final ItemStack stack;
    private final BlockHitResult hit;

    /** The hit is on the clicked block; the new block goes beside it, on the clicked face. */
    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.stack = stack;
        this.hit = hit;
    }

    public BlockPos m_8083_() { return hit.m_82425_().m_121945_(hit.m_82434_()); }

    public Direction m_43719_() { return hit.m_82434_(); }

    public Vec3 m_43720_() { return hit.m_82450_(); }

    public Level m_43725_() { return level; }

    @Nullable public Player m_43723_() { return player; }

    public ItemStack m_43722_() { return stack; }

    public Direction m_8125_() { return player == null ? Direction.NORTH : player.m_6350_(); }

    public Direction m_7820_() { return player == null ? Direction.NORTH : player.lookDirection; }

    public boolean m_7059_() { return level.m_8055_(m_8083_()).m_60629_(this); }
}
