package state;

/** The splash's copy of the saved config, taken before its delays start. */
public final class AppState {
    public static String savedConfig;

    private AppState() {
    }
}
