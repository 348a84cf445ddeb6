/*
 * Entry point of the mod: the constructor runs once when the mod loads, hooks each content
 * register (blocks, items, block entities, sounds, creative tabs) onto the mod event bus, and adds
 * three listeners. Network registration waits for common setup. Data generation adds the
 * block-state and item-model providers only when client data is requested. Every chat message
 * passes through KeypadChatHandler on the game's main event bus, and a message it takes as a code
 * is cancelled.
 */
package net.daldevex.ISAFacilityManagement;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.daldevex.ISAFacilityManagement.blocks.ModBlocks;
import net.daldevex.ISAFacilityManagement.blocks.entity.ModBlockEntities;
import net.daldevex.ISAFacilityManagement.datagen.ModBlockStateProvider;
import net.daldevex.ISAFacilityManagement.datagen.ModItemModelProvider;
import net.daldevex.ISAFacilityManagement.item.ModCreativeModeTabs;
import net.daldevex.ISAFacilityManagement.item.ModItems;
import net.daldevex.ISAFacilityManagement.network.ModNetworking;
import net.daldevex.ISAFacilityManagement.sounds.ModSounds;

@Mod("isafacilitymanagementforge")
public class ISAFacilityManagement {
    public ISAFacilityManagement() {
        // Registries and lifecycle events such as setup and data gathering belong on the mod's own
        // bus, while game events such as chat go on MinecraftForge.EVENT_BUS, so the listeners
        // below are split across the two buses.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // ModBlocks hooks only its own register; the block items sit in ModItems.ITEMS.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::gatherData);
        MinecraftForge.EVENT_BUS.addListener(this::onServerChat);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the channel registration until after the parallel setup stage,
        // running it on the main thread rather than on a loader worker thread.
        event.enqueueWork(ModNetworking::register);
    }

    // A line that KeypadChatHandler takes as a keypad code is never broadcast.
    private void onServerChat(ServerChatEvent event) {
        // handleChat receives the player and the raw text, not the decorated chat component, and
        // returns whether it consumed the line; on false the event is left alone and the message
        // goes out as normal chat.
        if (KeypadChatHandler.handleChat(event.getPlayer(), event.getRawText())) {
            event.setCanceled(true);
        }
    }

    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // includeClient() is true only when the run asks for client assets, so both providers,
        // which write block states and models, are skipped in a server-only data run.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
    }
}
