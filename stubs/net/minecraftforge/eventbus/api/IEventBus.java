// Stand-in for Forge's event bus (not Forge itself).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds a listener for the event type that the consumer takes. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Hands the event to its listeners, in the order they were added; true when it was canceled. */
    boolean post(Event event);
}
