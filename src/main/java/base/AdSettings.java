package base;

import billing.BillingManager;
import billing.SettingsStore;

/**
 * The ad and premium settings that the activity flow's ad screens read: the app's one purchase flag
 * (BillingManager) and the banner unit stored in its settings.
 */
public final class AdSettings {

    public boolean isPremium() {
        return BillingManager.isPremium();
    }

    public boolean isPremiumUser() {
        return isPremium();
    }

    /** The stored banner unit, or null when none is set. */
    public String bannerAdId() {
        SettingsStore settings = BillingManager.getSettings();
        String id = settings == null || settings.prefs == null ? "" : settings.getDashBanner();
        return id == null || id.isEmpty() ? null : id;
    }
}
