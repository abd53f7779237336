package app.camlist;

import com.obraro.streetviewmap.model.CamDisplayData;

import java.util.ArrayList;

import app.platform.AppHelpers;

/**
 * Places markers for only the first cam of each country, in mode 1, and records each country in
 * stopNames.
 */
public final class CollectStopNames extends da.f_2 implements ja.p_2 {
    public final HomeCamFragment this$0;

    public CollectStopNames(HomeCamFragment home, ba.d_2 continuation) {
        super(2, continuation);
        this.this$0 = home;
    }

    @Override
    public final ba.d_2 j(Object obj, ba.d_2 continuation) {
        return new CollectStopNames(this.this$0, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // m's result is discarded, and unit is always returned.
        CollectStopNames collectStopNames = (CollectStopNames) j((ta.w_2) obj, (ba.d_2) obj2);
        y9.v unit = y9.v.a;
        collectStopNames.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        ca.a_2 coroutineSingletons = ca.a_2.COROUTINE_SUSPENDED;
        z9.h_2.p0(obj);
        HomeCamFragment home = this.this$0;
        int size = home.camList.size();
        // Adds a marker only for the first cam of each country.
        for (int i = 0; i < size; i++) {
            Object obj2 = home.camList.get(i);
            z9.w_2.m(obj2, "get(...)");
            CamDisplayData camDisplayData = (CamDisplayData) obj2;
            // stopNames must be set before this runs. Otherwise the loop ends in throw null.
            ArrayList arrayList = home.stopNames;
            if (arrayList == null) {
                z9.w_2.i0("stopNames");
                throw null;
            }
            if (!z9.n_2.v0(arrayList, camDisplayData.getCamCountry())) {
                ArrayList arrayList2 = home.stopNames;
                if (arrayList2 == null) {
                    z9.w_2.i0("stopNames");
                    throw null;
                }
                // The country is stored via String.valueOf, so a null country becomes the text
                // "null", while the check above is given the raw value.
                arrayList2.add(String.valueOf(camDisplayData.getCamCountry()));
                com.bumptech.glide.m_2 requestBuilder = com.bumptech.glide.b_2.e(home).i().z(AppHelpers.youtubeThumbnailUrl(String.valueOf(camDisplayData.getCamUrl())));
                // The tag is the index of the first cam seen for that country.
                requestBuilder.y(new CamMarkerTarget(camDisplayData, home, i, 1), requestBuilder);
            }
        }
        return y9.v.a;
    }
}
