package w1;

/** The activity flow's dashboard binding: a the root, b the dashboard, c the drawer content, d the DrawerLayout. */
public final class r_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public r_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
