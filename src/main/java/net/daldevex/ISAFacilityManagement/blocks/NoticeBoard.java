/*
 * A board block that sends the player one of eight fixed, randomly picked messages when used, and
 * that drops itself when the parent's drop list is empty. The constructor fixes its properties
 * once. The drop override wraps the parent's list, and the use override builds a styled Component
 * and hands it to player.m_5661_.
 */
package net.daldevex.ISAFacilityManagement.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class NoticeBoard extends Block {

    /**
     * Takes no arguments, so every board gets the same properties: m_284310_ with m_60978_(1F) and
     * sound type SoundType.f_56742_.
     */
    public NoticeBoard() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(1F)
                .m_60918_(SoundType.f_56742_));
    }
    /**
     * Returns the parent's list unchanged whenever it holds any stack. Only an empty list is
     * replaced by a one-element, unmodifiable list holding one stack of this block, so the board
     * still yields itself when the parent yields nothing.
     */
    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder) {

        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);

        if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
        }

        return Collections.singletonList(new ItemStack(this, 1));
    }

    /**
     * A message is chosen and sent only when level.m_5776_() is false. The same flag is passed to
     * InteractionResult.m_19078_, so the returned result follows it on both paths.
     */
    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.m_5776_()) {
            // randomInt maps directly onto the case labels 1 to 8. The default branch runs only if
            // the value falls outside that range.
            int randomInt = RandomSource.m_216327_().m_188503_(8) + 1;
            Component message;
            switch (randomInt) {
                // Each case gives its message its own ChatFormatting colour through m_130938_.
                // Some cases also set m_131136_ or m_131155_ to true on the same style.
                case 1 -> message = Component.m_237113_("Report all ████ ████████ immediately. Yes, even if it's \"just ███ ████\"")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.RED).m_131136_(true).m_131155_(true));
                case 2 -> message = Component.m_237113_("Please do NOT feed the anomalies. This includes leftover pizza, candy, and emotional validation.")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.DARK_PURPLE));
                case 3 -> message = Component.m_237113_("Found a keycard on the floor? Return it to security. Do NOT test it on random doors.")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.GOLD).m_131155_(true));
                case 4 -> message = Component.m_237113_("The vending machine is NOT an anomaly. Stop submitting it for containment.")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.BLUE).m_131136_(true));
                case 5 -> message = Component.m_237113_("New anomaly cataloged: CA-███. ██ ███ █████ ███ ████ █████.")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.DARK_RED).m_131155_(true));
                case 6 -> message = Component.m_237113_("Missing: One (1) Red Pill. If found, DO NOT consume.")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.DARK_GREEN).m_131136_(true));
                case 7 -> message = Component.m_237113_("Reminder: Screaming from unoccupied sectors is not a valid reason to abandon post.")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.DARK_AQUA).m_131155_(true));
                case 8 -> message = Component.m_237113_("Someone reprogrammed the containment doors to open when you sneak. That's not funny.")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.LIGHT_PURPLE).m_131136_(true));
                default -> message = Component.m_237113_("Stay safe, and follow facility guidelines.")
                        .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY));
            }

            // The styled message is sent with true as the second argument. Nothing is stored on
            // the block, so each use picks a message afresh.
            player.m_5661_(message, true);
        }

        return InteractionResult.m_19078_(level.m_5776_());
    }
}
