/*
 * Holds the mod's deferred sound registry with one sound event and attaches it to an event bus.
 */
package net.daldevex.ISAFacilityManagement.sounds;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.f_256840_, "isafacilitymanagementforge");

    /**
     * The supplier runs lazily at registration and builds the event from the same namespace and
     * path as its registry name.
     */
    public static final RegistryObject<SoundEvent> WHISPER017 = SOUNDS.register("whisper017", () ->
            SoundEvent.m_262824_(new ResourceLocation("isafacilitymanagementforge", "whisper017")));

    /**
     * Call this once during mod setup so the entries are registered when the bus fires
     * registration.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
