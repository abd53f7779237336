package telvobex;

import kotlin.coroutines.Continuation;

import refs.FlagHolder;

/**
 * The tab task of the Categories tab: clears the busy flag after the switch.
 */
public final class CategoriesTabTask extends TabTask {
    public CategoriesTabTask(FlagHolder flag, Continuation continuation) {
        super(flag, continuation);
    }
}
