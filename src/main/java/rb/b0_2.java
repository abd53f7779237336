package rb;

import kotlinx.coroutines.CoroutineScope;

/** The activity flow's name for CoroutineScope. */
public interface b0_2 extends CoroutineScope {
}
