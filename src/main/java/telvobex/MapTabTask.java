package telvobex;

import kotlin.coroutines.Continuation;

import refs.FlagHolder;

/**
 * The tab task of the Map tab: clears the busy flag after the switch.
 */
public final class MapTabTask extends TabTask {
    public MapTabTask(FlagHolder flag, Continuation continuation) {
        super(flag, continuation);
    }
}
