package androidx.activity.result;

/** The activity flow's name for an ActivityResultLauncher: a(input) launches it. */
public final class d_2 {
    public final ActivityResultLauncher launcher;

    public d_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
