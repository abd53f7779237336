package telvobex;

import kotlin.coroutines.Continuation;

import refs.FlagHolder;

/**
 * The tab task of the AllCams tab: clears the busy flag after the switch.
 */
public final class AllCamsTabTask extends TabTask {
    public AllCamsTabTask(FlagHolder flag, Continuation continuation) {
        super(flag, continuation);
    }
}
