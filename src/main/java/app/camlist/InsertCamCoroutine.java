/*
 * Copies the AllCamsFragment's selected cam, allCamsD, field by field into a CamEntity and inserts
 * it through the database's recentCamDao. The body never suspends, so invoke runs it to the end in
 * one call on the caller's thread, and the database work runs on whatever thread the launching
 * scope uses. Nothing here catches failures, so an unset allCamsD or a failing insert propagates
 * to the launcher.
 */
package app.camlist;

import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.model.AllCams;

import com.obraro.streetviewmap.database.CamEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InsertCamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Its allCamsD must be set before this body runs.
     */
    public final AllCamsFragment allCamsFragment;
    /**
     * Database whose recentCamDao receives the new row.
     */
    public final CamDatabase camDatabase;

    public InsertCamCoroutine(AllCamsFragment allCamsFragment, CamDatabase camDatabase, Continuation continuation) {
        super(2, continuation);
        this.allCamsFragment = allCamsFragment;
        this.camDatabase = camDatabase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertCamCoroutine insertCamCoroutine = (InsertCamCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        insertCamCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same fragment and database, so it inserts whatever allCamsD holds
        // when it runs, not when it was created.
        return new InsertCamCoroutine(allCamsFragment, camDatabase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AllCamsFragment allCamsFragment = this.allCamsFragment;
        AllCams allCams = allCamsFragment.allCamsD;
        // An unset allCamsD throws before anything is written.
        if (allCams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        // The favourite flag is copied from the cam as it is, unlike ToggleFavCoroutine, which
        // forces it to true on insert.
        CamEntity camEntity = new CamEntity(allCams.getMIdCam(), allCams.getMTitleCam(), allCams.getMDescCam(), allCams.getMUrlCam(), allCams.getMFavCam(), allCams.getMCityCam(), allCams.getMLatitudeCam(), allCams.getMLongitudeCam(), allCams.getMCountryCodeCam(), allCams.getMCategoryCam());
        this.camDatabase.recentCamDao().insert(camEntity);
        return Unit.INSTANCE;
    }
}
