/*
 * Holds one pending keypad per player and decides what that player's next chat line does.
 * awaitCode files the keypad under the player's UUID in a static map, and handleChat takes that
 * entry out again. If the keypad has no stored code, the line becomes its code. Otherwise the line
 * is compared with the stored code, and a match switches a KeypadBlock to ACTIVATED and notifies
 * the blocks around it. awaitCode has to run before the message arrives, and each registration
 * covers exactly one chat line.
 */
package net.daldevex.ISAFacilityManagement;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.daldevex.ISAFacilityManagement.blocks.custom.KeypadBlock;
import net.daldevex.ISAFacilityManagement.blocks.entity.KeypadBlockEntity;

public final class KeypadChatHandler {
    /**
     * Keyed by player UUID, so each player has at most one pending keypad. A second awaitCode call
     * for the same player replaces the first.
     */
    private static final Map<UUID, KeypadBlockEntity> AWAITING = new HashMap<>();
    private KeypadChatHandler() {}

    /** Register that the next chat line from this player is a code. */
    public static void awaitCode(ServerPlayer sp, KeypadBlockEntity be) {
        AWAITING.put(sp.m_20148_(), be);
    }

    /**
     * Returns true if we consumed the chat (so we cancel it).
     */
    public static boolean handleChat(ServerPlayer sp, String msg) {
        // The entry is removed before any check runs, so a failed distance or removal check still
        // ends the wait, and the player has to start code entry again.
        final var be = AWAITING.remove(sp.m_20148_());
        if (be == null) return false;

        // tiny sanity checks to prevent stale/ghost BEs
        if (sp.m_20183_().m_123333_(be.m_58899_()) > 4 * 4) { // at most 16 blocks away
            sp.m_5661_(Component.m_237113_("§cCode entry cancelled: too far from keypad."), true);
            return true;
        }
        if (be.m_58901_() || be.m_58904_() == null) {
            sp.m_5661_(Component.m_237113_("§cKeypad is missing or was removed."), true);
            return true;
        }

        // With no stored code, the first line is saved exactly as typed. Later lines must then
        // match it through String.equals, which is case- and space-sensitive, so "1234 " does not
        // match "1234".
        if (be.getStoredCode() != null) {
            if (be.getStoredCode().equals(msg)) {
                var world = be.m_58904_();
                BlockState state = world.m_8055_(be.m_58899_());
                // A keypad that is already activated is left as it is, but the player still sees
                // Access granted.
                if (state.m_60734_() instanceof KeypadBlock && !state.m_61143_(KeypadBlock.ACTIVATED)) {

                    // activate: set + notify updates
                    BlockState newState = state.m_61124_(KeypadBlock.ACTIVATED, true);
                    world.m_7731_(be.m_58899_(), newState, 3);
                    // behind is the neighbour opposite FACING. It and the blocks above and below
                    // it are notified so redstone there re-reads the keypad's new state.
                    BlockPos behind = be.m_58899_().m_121945_(state.m_61143_(KeypadBlock.FACING).m_122424_());
                    world.m_46672_(be.m_58899_(), newState.m_60734_());
                    world.m_46672_(behind, world.m_8055_(behind).m_60734_());
                    world.m_46672_(behind.m_7494_(), world.m_8055_(behind.m_7494_()).m_60734_());
                    world.m_46672_(behind.m_7495_(), world.m_8055_(behind.m_7495_()).m_60734_());
                    // Schedules a tick on the keypad 60 game ticks later.
                    world.m_186460_(be.m_58899_(), newState.m_60734_(), 60);
                }
                sp.m_5661_(Component.m_237113_("§a Access granted!"), true);
            } else {
                sp.m_5661_(Component.m_237113_("§c Access denied!"), true);
            }
        } else {
            be.setStoredCode(msg);
            sp.m_5661_(Component.m_237113_("§a Code Saved!"), true);
        }
        // Every path that found a pending keypad ends here or in an earlier return true, so that
        // chat line is always consumed.
        return true;
    }
}
