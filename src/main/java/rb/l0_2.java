package rb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The activity flow's name for kotlinx's dispatchers: b is Dispatchers.IO. */
public final class l0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private l0_2() {
    }
}
