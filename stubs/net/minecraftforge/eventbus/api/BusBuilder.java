// Stand-in for Forge's event bus (not Forge itself): makes a bus.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public final class BusBuilder {
    private BusBuilder() {}

    public static IEventBus build() {
        return new IEventBus() {
            private final List<Listener> listeners = new ArrayList<>();

            @Override
            public <T extends Event> void addListener(Consumer<T> consumer) {
                Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
                if (type == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(type))
                    throw new IllegalStateException("Failed to resolve the event type of " + consumer);
                listeners.add(new Listener(type, consumer));
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public boolean post(Event event) {
                // Later listeners still get the event once it is canceled, unlike Forge, where
                // listeners added this way skip canceled events.
                for (Listener l : List.copyOf(listeners))
                    if (l.type().isInstance(event)) ((Consumer) l.consumer()).accept(event);
                return event.isCancelable() && event.isCanceled();
            }
        };
    }

    private record Listener(Class<?> type, Consumer<?> consumer) {}
}
