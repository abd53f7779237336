package androidx.activity;

/** The activity flow's name for OnBackPressedCallback: a() handles the back press. */
public abstract class j_2 extends OnBackPressedCallback {
    public j_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
