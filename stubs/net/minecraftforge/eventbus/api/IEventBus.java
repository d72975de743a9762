// Stand-in for Forge 43 (stubs/, not Forge): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /**
     * Registers the @SubscribeEvent methods of target: its static ones when it is a class, its
     * instance ones otherwise.
     */
    void register(Object target);

    /** Calls every registered method whose parameter type the event is an instance of. */
    void post(Object event);
}
