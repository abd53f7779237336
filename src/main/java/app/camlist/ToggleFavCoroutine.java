/*
 * Toggles the AllCamsFragment's selected cam, allCamsD, in the table camDao reads. If camDao finds
 * no row for its id, a copy with the favourite flag forced to true is inserted; otherwise a record
 * built from the cam as it is gets deleted. The body never suspends and catches nothing, so an
 * unset allCamsD or a DAO failure reaches the launcher. The lookup and the write are separate DAO
 * calls.
 */
package app.camlist;

import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.model.AllCams;

import com.obraro.streetviewmap.database.CamRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleFavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Its allCamsD must be set before this body runs.
     */
    public final AllCamsFragment allCamsFragment;
    /**
     * Database whose camDao is queried and then written.
     */
    public final CamDatabase camDatabase;

    public ToggleFavCoroutine(AllCamsFragment allCamsFragment, CamDatabase camDatabase, Continuation continuation) {
        super(2, continuation);
        this.allCamsFragment = allCamsFragment;
        this.camDatabase = camDatabase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleFavCoroutine toggleFavCoroutine = (ToggleFavCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggleFavCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleFavCoroutine(allCamsFragment, camDatabase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AllCamsFragment allCamsFragment = this.allCamsFragment;
        AllCams allCams = allCamsFragment.allCamsD;
        if (allCams == null) {
            // Throws before any lookup or write when no cam is selected.
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        // This record keeps the cam's own favourite flag and is used only by the delete branch,
        // though it is built on both paths.
        CamRecord camRecord = new CamRecord(allCams.getMIdCam(), allCams.getMTitleCam(), allCams.getMDescCam(), allCams.getMUrlCam(), allCams.getMFavCam(), allCams.getMCityCam(), allCams.getMLatitudeCam(), allCams.getMLongitudeCam(), allCams.getMCountryCodeCam(), allCams.getMCategoryCam());
        // Not stored yet: save it as a favourite; otherwise remove it
        if (this.camDatabase.camDao().getCamsById(allCams.getMIdCam()).isEmpty()) {
            // The stored copy always has the favourite flag set to true; a cam whose flag is false
            // is still saved as true.
            CamRecord entity = new CamRecord(allCams.getMIdCam(), allCams.getMTitleCam(), allCams.getMDescCam(), allCams.getMUrlCam(), true, allCams.getMCityCam(), allCams.getMLatitudeCam(), allCams.getMLongitudeCam(), allCams.getMCountryCodeCam(), allCams.getMCategoryCam());
            camDatabase.camDao().insert(entity);
        } else {
            // Deletion uses the record built from the in-memory cam, not the rows returned by the
            // lookup.
            camDatabase.camDao().delete(camRecord);
        }
        return Unit.INSTANCE;
    }
}
