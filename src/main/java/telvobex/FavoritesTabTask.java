package telvobex;

import kotlin.coroutines.Continuation;

import refs.FlagHolder;

/**
 * The tab task of the Favorites tab: clears the busy flag after the switch.
 */
public final class FavoritesTabTask extends TabTask {
    public FavoritesTabTask(FlagHolder flag, Continuation continuation) {
        super(flag, continuation);
    }
}
