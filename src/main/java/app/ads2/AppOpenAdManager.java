package app.ads2;

import android.app.Application;

import com.obraro.streetviewmap.newAdsClasses.AppOpenManager;

/**
 * The app-open ad manager MyApp starts: the one implementation is AppOpenManager.
 */
public final class AppOpenAdManager extends AppOpenManager {
    public AppOpenAdManager(Application application) {
        super(application);
    }
}
