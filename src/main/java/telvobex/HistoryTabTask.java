package telvobex;

import kotlin.coroutines.Continuation;

import refs.FlagHolder;

/**
 * The tab task of the History tab: clears the busy flag after the switch.
 */
public final class HistoryTabTask extends TabTask {
    public HistoryTabTask(FlagHolder flag, Continuation continuation) {
        super(flag, continuation);
    }
}
