package billing;

/**
 * Told how a purchase flow ended.
 */
public interface SplashCallback {
    default void onPurchaseCompleted() {
    }

    default void onPurchaseFailed() {
    }
}
