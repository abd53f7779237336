package compass;

/**
 * Holder the dashboard keeps for its drawer's outside links (more apps, share, privacy policy).
 * Not the app's billing.BillingManager.
 */
public final class BillingManager {
}
