// Stand-in for Forge: work queued here is run by the host after the event is dispatched.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable task) {
        work.add(task);
    }

    public void runQueuedWork() {
        work.forEach(Runnable::run);
    }
}
