/*
 * Re-derives one cam's favourite flag from the FavouriteFragment's database and writes it into the
 * given AllCams object in place. The cam counts as a favourite exactly when camDao returns at
 * least one row for its id. The body has no suspension point, so invoke runs it to the end at
 * once.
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

public final class RefreshFavFromDbCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Mutated in place, so whoever holds this object sees the new flag without any return value.
     */
    public final AllCams camEntity;
    public final FavouriteFragment favouriteFragment;

    public RefreshFavFromDbCoroutine(FavouriteFragment favouriteFragment, AllCams camEntity, Continuation continuation) {
        super(2, continuation);
        this.favouriteFragment = favouriteFragment;
        this.camEntity = camEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshFavFromDbCoroutine refreshFavFromDbCoroutine = (RefreshFavFromDbCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshFavFromDbCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshFavFromDbCoroutine(favouriteFragment, camEntity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The database is read from the fragment when the body runs, not when the coroutine is
        // built.
        CamDatabase camDatabase = favouriteFragment.database;
        if (camDatabase != null) {
            // Example: an id with one stored row sets the flag to true, and an id with no rows
            // sets it to false even if it was true before.
            camEntity.setMFavCam(!camDatabase.camDao().getCamsById(camEntity.getMIdCam()).isEmpty());
            return Unit.INSTANCE;
        }
        // A null database throws an uninitialized-property exception and leaves the flag
        // unchanged.
        Intrinsics.throwUninitializedPropertyAccessException("userDatabase");
        throw null;
    }
}
