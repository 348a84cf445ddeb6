/*
 * Registers the mod's items with Forge through one DeferredRegister under the namespace
 * "isafacilitymanagementforge". Each public field pairs a registry name with a supplier that
 * builds its item. Most entries are plain Item instances, one is an anonymous Item subclass with
 * an extra tooltip line, and five come from the custom and documents classes. Nothing is built
 * when the class loads. The suppliers run only after register(IEventBus) has attached ITEMS to the
 * event bus and Forge fires its registry event.
 */
package net.daldevex.ISAFacilityManagement.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.daldevex.ISAFacilityManagement.item.custom.CA032A;
import net.daldevex.ISAFacilityManagement.item.custom.CA032B;
import net.daldevex.ISAFacilityManagement.item.documents.CA017Document;
import net.daldevex.ISAFacilityManagement.item.documents.CA032Document;
import net.daldevex.ISAFacilityManagement.item.documents.CA142Document;

public class ModItems {
    /**
     * Every field below goes through this one register, so all the names share its namespace and
     * must differ from each other, because DeferredRegister rejects a repeated name.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "isafacilitymanagementforge");

    /**
     * Calling get() on any of these RegistryObject fields before registration has run fails,
     * because the supplier has not yet produced the item.
     */
    public static final RegistryObject<Item> SCREWDRIVER = ITEMS.register("screwdriver",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEVEL0KEYCARD = ITEMS.register("level0keycard",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEVEL1KEYCARD = ITEMS.register("level1keycard",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEVEL2KEYCARD = ITEMS.register("level2keycard",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEVEL3KEYCARD = ITEMS.register("level3keycard",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEVEL4KEYCARD = ITEMS.register("level4keycard",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEVEL5KEYCARD = ITEMS.register("level5keycard",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> LEVEL6KEYCARD = ITEMS.register("level6keycard",
            () -> new Item(new Item.Properties().m_41487_(1)));
    /**
     * The anonymous subclass overrides only m_7373_, so apart from its extra tooltip line this
     * card is built and behaves exactly like the plain Item entries above.
     */
    public static final RegistryObject<Item> BYPASSCARD = ITEMS.register("bypasscard",
            () -> new Item(new Item.Properties().m_41487_(1)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("Right-click on security panels to automatically unlock them")
                            .m_130938_(style -> style.m_131155_(true).m_178520_(0xAAAAAA)));
                    // The super call comes after the add, so the custom line comes before anything
                    // the base implementation appends to the same list.
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    /**
     * These fields are typed with the concrete classes, so callers get CA032A, CA032B and the
     * document types from get() without casting.
     */
    public static final RegistryObject<CA032A> CA032A = ITEMS.register("ca_032_a",
            () -> new CA032A(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<CA032B> CA032B = ITEMS.register("ca_032_b",
            () -> new CA032B(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<CA032Document> CA032DOCUMENT = ITEMS.register("ca_032_document",
            () -> new CA032Document(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<CA142Document> CA142DOCUMENT = ITEMS.register("ca_142_document",
            () -> new CA142Document(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<CA017Document> CA017DOCUMENT = ITEMS.register("ca_017_document",
            () -> new CA017Document(new Item.Properties().m_41487_(1)));

    /**
     * Call this once with the event bus during setup; until it runs, none of the suppliers above
     * are invoked and no item exists in the registry.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
