package wb;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The activity flow's name for the main-thread dispatcher. */
public final class l_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private l_2() {
    }
}
