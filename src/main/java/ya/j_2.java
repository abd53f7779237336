package ya;

import kotlin.Unit;

/** The activity flow's name for kotlin.Unit: a is Unit.INSTANCE. */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
