package placement;

import com.google.android.gms.ads.AdView;

import app.ads.BannerAds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A banner placement: when its banner has loaded, keeps it in the matching BannerAds slot so the
 * screen can reuse it, or (Splash) in bannerSlot, which the screen destroys when it goes.
 */
public enum AdPlacement implements Function1<AdView, Unit> {
    PREMIUM_CAM, COMPASS, WONDERS, ISD, STD, SPACE, DASHBOARD, SPLASH, FAMOUS;

    @Override
    public Unit invoke(AdView adView) {
        switch (this) {
            case PREMIUM_CAM:
                BannerAds.bannerPremiumCam = adView;
                break;
            case COMPASS:
                BannerAds.bannerCompass = adView;
                break;
            case WONDERS:
                BannerAds.bannerWonders = adView;
                break;
            case ISD:
                BannerAds.bannerIsd = adView;
                break;
            case STD:
                BannerAds.bannerStd = adView;
                break;
            case SPACE:
                BannerAds.bannerSpace = adView;
                break;
            case DASHBOARD:
                BannerAds.bannerDashboard = adView;
                break;
            case FAMOUS:
                BannerAds.bannerFamous = adView;
                break;
            default:
                BannerAds.bannerSlot = adView;
                break;
        }
        return Unit.INSTANCE;
    }
}
