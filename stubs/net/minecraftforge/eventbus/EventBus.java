// Stand-in for Forge 43 (stubs/, not Forge): the event bus that the loader gives the mod.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Subscriber(Object target, Method method) {
    }

    private final List<Subscriber> subscribers = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                subscribers.add(new Subscriber(isClass ? null : target, method));
            }
        }
    }

    @Override
    public void post(Object event) {
        // Listeners run in registration order, unlike Forge, which orders them by priority first.
        for (Subscriber subscriber : List.copyOf(subscribers)) {
            if (subscriber.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    subscriber.method().invoke(subscriber.target(), event);
                } catch (ReflectiveOperationException e) {
                    // Forge rethrows a listener's own exception; here it arrives wrapped twice.
                    throw new IllegalStateException("Event listener failed: " + subscriber.method(), e);
                }
            }
        }
    }
}
