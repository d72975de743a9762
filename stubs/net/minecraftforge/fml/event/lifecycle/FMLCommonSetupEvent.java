// Stand-in for Forge 43 (stubs/, not Forge): the setup event, posted once the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    /** Queues work for the main thread, which runs it after every mod's setup. */
    public void enqueueWork(Runnable work) {
        this.work.add(work);
    }

    public void runWork() {
        work.forEach(Runnable::run);
    }
}
