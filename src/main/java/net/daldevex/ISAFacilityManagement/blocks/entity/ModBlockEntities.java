/*
 * Registers the keypad block entity type with Forge under the mod's namespace, binding
 * KeypadBlockEntity's constructor to the keypad block.
 */
package net.daldevex.ISAFacilityManagement.blocks.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.daldevex.ISAFacilityManagement.blocks.ModBlocks;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "isafacilitymanagementforge");
    /**
     * The supplier runs during registration, so ModBlocks.KEYPAD_BLOCK must already be registered
     * by then. KeypadBlockEntity reads this object in its constructor.
     */
    public static final RegistryObject<BlockEntityType<KeypadBlockEntity>> KEYPAD_BE =
            BLOCK_ENTITIES.register("keypad_be",
                    () -> BlockEntityType.Builder.of(KeypadBlockEntity::new, ModBlocks.KEYPAD_BLOCK.get()).build(null));

    /**
     * Attaches the deferred register to the given bus so the entries above are created.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
