/*
 * Coroutine body that places one thumbnail marker per country on HomeCamFragment's map. It walks
 * camList in order and uses the fragment's stopNames list as a record of countries already seen.
 * It starts a Glide thumbnail load for the first cam of each new country, and that load ends in a
 * mode-1 CamMarkerTarget. stopNames must be initialized before this runs, or an
 * uninitialized-property exception is thrown. This code never clears stopNames, so names already
 * in it block new markers on a later run.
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

import java.util.ArrayList;

import app.platform.AppHelpers;

public final class CollectStopNames extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeCamFragment this$0;

    public CollectStopNames(HomeCamFragment home, Continuation continuation) {
        super(2, continuation);
        this.this$0 = home;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectStopNames(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so it runs to completion within this call and Unit is returned.
        CollectStopNames collectStopNames = (CollectStopNames) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectStopNames.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeCamFragment home = this.this$0;
        int size = home.camList.size();
        // Adds a marker only for the first cam of each country.
        for (int i = 0; i < size; i++) {
            Object obj2 = home.camList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            CamDisplayData camDisplayData = (CamDisplayData) obj2;
            ArrayList arrayList = home.stopNames;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stopNames");
                throw null;
            }
            if (!arrayList.contains(String.valueOf(camDisplayData.getCamCountry()))) {
                ArrayList arrayList2 = home.stopNames;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stopNames");
                    throw null;
                }
                // The country is stored via String.valueOf, so a null country becomes the text
                // "null", and the check above is given the same text.
                arrayList2.add(String.valueOf(camDisplayData.getCamCountry()));
                // Glide.with(home) ties the load to the fragment's lifecycle, so a load still
                // pending when the fragment is destroyed never delivers to the target.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(home).asBitmap().load(AppHelpers.youtubeThumbnailUrl(String.valueOf(camDisplayData.getCamUrl())));
                requestBuilder.into(new CamMarkerTarget(camDisplayData, home, i, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
