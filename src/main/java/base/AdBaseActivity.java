package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the activity flow's screens that show ads: their ad settings and their fragment back
 * stack.
 */
public class AdBaseActivity extends AppCompatActivity {
    private final AdSettings adSettings = new AdSettings();

    public AdSettings adSettings() {
        return adSettings;
    }

    public AdSettings getAppPrefs() {
        return adSettings;
    }

    public BackStack backStack() {
        return new BackStack();
    }

    /** The screen's fragment back stack. */
    public final class BackStack {
        /** Pops the top entry at once; false when there was none. */
        public boolean popImmediate() {
            return getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
