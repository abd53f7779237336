package ya;

/** The activity flow's name for kotlin.Pair: a key and its value. */
public final class e_2 {
    public final Object first;
    public final Object second;

    public e_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
