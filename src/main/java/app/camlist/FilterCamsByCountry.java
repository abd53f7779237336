/*
 * Coroutine body that requests a thumbnail marker for every cam in camList whose country equals
 * $country. Each match starts a Glide load that ends in a mode-0 CamMarkerTarget. Unlike
 * CollectStopNames, it neither reads nor changes stopNames. As a result, calling it twice for one
 * country adds that country's markers twice.
 */
package app.camlist;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.Bitmap;

import com.obraro.streetviewmap.model.CamDisplayData;

import app.platform.AppHelpers;

public final class FilterCamsByCountry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $country;
    public final HomeCamFragment this$0;

    public FilterCamsByCountry(HomeCamFragment home, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = home;
        this.$country = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterCamsByCountry(this.this$0, this.$country, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so its result is returned directly from this call.
        return ((FilterCamsByCountry) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeCamFragment home = this.this$0;
        int size = home.camList.size();
        // Adds a marker for every cam in the chosen country.
        for (int i = 0; i < size; i++) {
            Object obj2 = home.camList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            CamDisplayData camDisplayData = (CamDisplayData) obj2;
            // Intrinsics.areEqual is a null-safe equals. A cam with a null country therefore
            // matches only when $country is null too, and the match is case-sensitive, so "france"
            // does not match "France".
            if (Intrinsics.areEqual(camDisplayData.getCamCountry(), this.$country)) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(home).asBitmap().load(AppHelpers.youtubeThumbnailUrl(String.valueOf(camDisplayData.getCamUrl())));
                // The index passed on is the cam's position in camList and becomes the marker's
                // tag.
                requestBuilder.into(new CamMarkerTarget(camDisplayData, home, i, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
