/*
 * Holds one keypad code per block and runs a two-step exchange. A right click in onPlayerInteract
 * picks set mode or check mode and registers the player and this entity with KeypadChatHandler.
 * handlePlayerChat then takes a chat message from that player. A correct code switches the block's
 * ACTIVATED property on and schedules a block tick 20 ticks later, and tick switches it off again.
 * Only the code is written to and read from NBT, so both mode flags start false on every new
 * instance, including one created by a load.
 */
package net.daldevex.ISAFacilityManagement.blocks.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.daldevex.ISAFacilityManagement.KeypadChatHandler;
import net.daldevex.ISAFacilityManagement.blocks.custom.KeypadBlock;

public class KeypadBlockEntity extends BlockEntity {

    /**
     * Null means no code has been set. load and saveAdditional keep it under the "storedCode" key,
     * and an absent key leaves it null.
     */
    private String storedCode = null;
    private boolean awaitingCodeEntry = false;
    /**
     * Chosen on each right click and tested first in handlePlayerChat. True sends the next message
     * to storing a new code instead of checking it.
     */
    private boolean settingCode = false;

    public KeypadBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.KEYPAD_BE.get(), pos, state);
    }

    //HANDLE RIGHT CLICK
    public void onPlayerInteract(ServerPlayer player) {
        // The mode depends only on whether a code exists, so once a code is set, this right-click
        // path only ever checks it and never replaces it.
        if (this.getStoredCode() == null) {
            // No code set: set new code
            player.displayClientMessage(Component.literal("§aEnter a code for this keypad in chat:"), true);
            settingCode = true;
        } else {
            // Code set: try entering code to activate
            player.displayClientMessage(Component.literal("§eEnter the keypad code in chat:"), true);
            settingCode = false;
        }
        awaitingCodeEntry = true;
        KeypadChatHandler.awaitCode(player, this);
    }

    // HANDLE CHAT AFTER RIGHT CLICK

    //CHECK WHETHER CODE IS SET
    public void handlePlayerChat(ServerPlayer player, String message) {
        if (settingCode) {
            // An empty message leaves settingCode true, so the block stays in set mode until a
            // non-empty message or the next right click arrives.
            if (message.isEmpty()) {
                player.displayClientMessage(Component.literal("§cCode cannot be empty. Please right click again and enter a code."), true);
            } else {
                this.setStoredCode(message);
                settingCode = false;
                awaitingCodeEntry = false;
                player.displayClientMessage(Component.literal("§aKeypad code set! Right click again to activate."), true);
            }
            this.setChanged();
            return;
        }

        // Reached in check mode. The null branch covers a message that arrives while no code
        // exists and set mode is off.
        if (this.getStoredCode() != null) {
            // The match is exact and case-sensitive: a stored "1234" accepts only "1234" and
            // rejects " 1234".
            if (this.getStoredCode().equals(message)) {
                player.displayClientMessage(Component.literal("§aCorrect code! Keypad activated."), true);
                activateKeypad();
            } else {
                player.displayClientMessage(Component.literal("§cIncorrect code."), true);
            }
        } else {
            player.displayClientMessage(Component.literal("§cNo code is set. Right click to set a new code."), true);
        }
        awaitingCodeEntry = false;
        this.setChanged();
    }

    private void activateKeypad() {
        if (this.level instanceof ServerLevel serverLevel) {
            BlockState current = this.getBlockState();
            // An already-active keypad is skipped, so a second correct entry during the active
            // period neither rewrites the state nor schedules another tick.
            if (!current.getValue(KeypadBlock.ACTIVATED)) {
                this.level.setBlockAndUpdate(this.worldPosition, current.setValue(KeypadBlock.ACTIVATED, true));
                serverLevel.scheduleTick(this.worldPosition, current.getBlock(), 20); // 1 second duration
            }
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, KeypadBlockEntity be) {
        if (state.getValue(KeypadBlock.ACTIVATED)) {
            // Flag 3 both notifies neighbouring blocks and sends the change to clients, so the
            // reset is seen in the world and on screen.
            level.setBlock(pos, state.setValue(KeypadBlock.ACTIVATED, false), 3);
        }
    }

    @Override
    public void load(CompoundTag tag) {
        super.load(tag);
        if (tag.contains("storedCode")) {
            this.storedCode = tag.getString("storedCode");
        }
    }

    public String getStoredCode() {
        return storedCode;
    }

    public void setStoredCode(String code) {
        this.storedCode = code;
        this.setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        super.saveAdditional(tag);
        // A null code writes no key, and load then reads that back as still unset.
        if (this.storedCode != null) {
            tag.putString("storedCode", this.storedCode);
        }
    }
}
