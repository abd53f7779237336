/*
 * Turns a placement tag of the language or onboarding screens into a numbered slot and starts a
 * native ad request for it. Both public entry points funnel into load, which either stops early
 * through NativeAdHelper.skip or builds an AdLoader whose listeners get the slot, the frame and
 * the loading views.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads the native ads of the language and onboarding screens into their slots (NativeAdLoader).
 */
public final class NativeAdLoader2 {

    /**
     * The slot of a placement tag, where NativeAdLoader keeps its ad: 0 the fifth page, 1 language,
     * 2 onboarding, 3 and 4 the third and fourth pages, 5 the second.
     */
    static int slotOf(String tag) {
        // A null tag throws here, as any Java switch on a String does; an unlisted tag such as
        // "OnBoard" falls to slot 2.
        switch (tag) {
            case "Lang":
                return 1;
            case "OnBoardThree":
                return 3;
            case "OnBoardFour":
                return 4;
            case "OnBoardFive":
                return 0;
            case "OnBoardTwo":
                return 5;
            default:
                return 2;
        }
    }

    public void loadForPlacement(String tag, Activity activity, ConstraintLayout contentLayout, FrameLayout frameLayout,
                                 String adUnitId, ConstraintLayout loadingLayout, int cta, boolean load, boolean large) {
        // The large flag is inverted into compact, so large true asks for the full layout.
        load(slotOf(tag), activity, contentLayout, loadingLayout, frameLayout, adUnitId, cta, load, !large);
    }

    /** The full-screen onboarding native. */
    public static void loadOnBoardFull(int cta, Activity activity, ConstraintLayout contentLayout,
                                       ConstraintLayout loadingLayout, FrameLayout frameLayout, String adUnitId) {
        // Always loads, and into slot 0, the same slot that the "OnBoardFive" tag maps to.
        load(0, activity, contentLayout, loadingLayout, frameLayout, adUnitId, cta, true, false);
    }

    static void load(int slot, Activity activity, ConstraintLayout contentLayout, ConstraintLayout loadingLayout,
                     FrameLayout frameLayout, String adUnitId, int cta, boolean load, boolean compact) {
        // Stops for premium users, a false load flag, or a null or empty unit; skip then hides
        // both the loading and the content layouts.
        if (NativeAdHelper.skip(adUnitId, load, loadingLayout, contentLayout)) {
            return;
        }
        // Each request gets its own new NativeAdHelper.
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoader(loadingLayout, activity, new NativeAdHelper(), compact, cta, frameLayout, slot))
                .withAdListener(new NativeAdListener(loadingLayout, contentLayout, frameLayout))
                .build().loadAd(new AdRequest.Builder().build());
    }
}
