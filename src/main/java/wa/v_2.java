package wa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The activity flow's name for Picasso's executor service (three threads, as Picasso's own). */
public final class v_2 {
    public final ExecutorService service = Executors.newFixedThreadPool(3);
}
