package net.daldevex.ISAFacilityManagement.item.documents;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;
import net.daldevex.ISAFacilityManagement.network.ModNetworking;

/**
 * A dossier document. Using it sends its packet to the user's client, which opens the dossier
 * screen; the document is not used up.
 */
public class DossierDocument extends Item {
    private final Supplier<Object> packet;

    public DossierDocument(Properties props, Supplier<Object> packet) {
        super(props);
        this.packet = packet;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The screen is opened by a packet from the server, so the client side sends nothing.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), packet.get());
        }
        // The stack is returned unchanged, so the document stays in the hand.
        return InteractionResultHolder.m_19090_(stack);
    }
}
