/*
 * Re-derives one cam's favourite flag from the HistoryFragment's userDatabase and stores it in the
 * given AllCams object in place. The cam counts as a favourite exactly when camDao returns at
 * least one row for its id. The body never suspends, so invoke finishes it in one call.
 */
package app.camlist;

import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.model.AllCams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshFavStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Mutated in place; holders of the same object see the updated flag.
     */
    public final AllCams camEntity;
    public final HistoryFragment historyFragment;

    public RefreshFavStateCoroutine(HistoryFragment historyFragment, AllCams camEntity, Continuation continuation) {
        super(2, continuation);
        this.historyFragment = historyFragment;
        this.camEntity = camEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshFavStateCoroutine refreshFavStateCoroutine = (RefreshFavStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshFavStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshFavStateCoroutine(historyFragment, camEntity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The database is read from the fragment at run time, so it must be set by then.
        CamDatabase userDatabase = historyFragment.userDatabase;
        if (userDatabase != null) {
            // Example: two rows for the id give true, and zero rows give false, overwriting any
            // earlier value.
            camEntity.setMFavCam(!userDatabase.camDao().getCamsById(camEntity.getMIdCam()).isEmpty());
            return Unit.INSTANCE;
        }
        // A null database throws and the flag keeps its old value.
        Intrinsics.throwUninitializedPropertyAccessException("userDatabase");
        throw null;
    }
}
