package app.camlist;

import com.obraro.streetviewmap.model.CamDisplayData;

import app.platform.AppHelpers;

/**
 * Requests a thumbnail for each cam whose country matches the chosen one and places a marker for
 * it in mode 0.
 */
public final class FilterCamsByCountry extends da.f_2 implements ja.p_2 {
    public final String $country;
    public final HomeCamFragment this$0;

    public FilterCamsByCountry(HomeCamFragment home, String str, ba.d_2 continuation) {
        super(2, continuation);
        this.this$0 = home;
        this.$country = str;
    }

    @Override
    public final ba.d_2 j(Object obj, ba.d_2 continuation) {
        return new FilterCamsByCountry(this.this$0, this.$country, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((FilterCamsByCountry) j((ta.w_2) obj, (ba.d_2) obj2)).m(y9.v.a);
    }

    @Override
    public final Object m(Object obj) {
        ca.a_2 coroutineSingletons = ca.a_2.COROUTINE_SUSPENDED;
        z9.h_2.p0(obj);
        HomeCamFragment home = this.this$0;
        // The size is read once. Cams added to camList during the loop are not visited.
        int size = home.camList.size();
        // Adds a marker for every cam in the chosen country.
        for (int i = 0; i < size; i++) {
            Object obj2 = home.camList.get(i);
            z9.w_2.m(obj2, "get(...)");
            CamDisplayData camDisplayData = (CamDisplayData) obj2;
            if (z9.w_2.b(camDisplayData.getCamCountry(), this.$country)) {
                com.bumptech.glide.m_2 requestBuilder = com.bumptech.glide.b_2.e(home).i().z(AppHelpers.youtubeThumbnailUrl(String.valueOf(camDisplayData.getCamUrl())));
                // i is the cam's position in camList, and it becomes the marker's tag.
                requestBuilder.y(new CamMarkerTarget(camDisplayData, home, i, 0), requestBuilder);
            }
        }
        return y9.v.a;
    }
}
