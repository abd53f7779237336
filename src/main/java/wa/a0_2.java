package wa;

/** The activity flow's name for Picasso's stats over a cache; Picasso keeps its own. */
public final class a0_2 {
    public final n cache;

    public a0_2(n cache) {
        this.cache = cache;
    }
}
