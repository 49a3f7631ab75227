// Stand-in for Forge 43, not Forge.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    void addListener(Consumer<Event> listener);

    void post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            public void addListener(Consumer<Event> listener) { listeners.add(listener); }

            // Sends every event to every listener; Forge filters by listener type.
            public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
        };
    }
}
