/*
 * Holds one process-wide static int per dashboard tile; each is zero until the dashboard stores
 * the value parsed from its JSON, and nothing here resets them.
 */
package helpers;

/** The dashboard JSON's per-tile ad types ("*_config"), as ActivityDashboard reads them. */
public final class AppState {
    public static int earthCamConfig;
    public static int spaceCamConfig;
    public static int earthMapConfig;
    public static int allPro4k;
    public static int liveTrafficConfig;
    public static int shareLiveConfig;
    public static int isdCodeConfig;
    public static int stdCodeConfig;
    public static int liveWeatherConfig;
    public static int famousConfig;
    public static int wonderConfig;
    public static int streetViewConfig;
    public static int compassConfig;

    /**
     * Private so that only the static fields are used.
     */
    private AppState() {
    }
}
