/*
 * Saves the fragment's selected camera through the database's recentCamDao. invoke builds a fresh
 * instance with create and runs invokeSuspend straight away, which copies each field of
 * selectedCam into a CamEntity and inserts it. The body never suspends, so the insert finishes, or
 * throws, before invoke returns, on the thread that called it.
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

import com.obraro.streetviewmap.database.CamEntity;

import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.model.AllCams;

public final class SaveCamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read when the body runs, not at construction, so the cam saved is whichever selectedCam is
     * current then.
     */
    public final FavouriteFragment owner;

    public SaveCamCoroutine(FavouriteFragment favouriteFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = favouriteFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is discarded and Unit is always returned.
        SaveCamCoroutine saveCamCoroutine = (SaveCamCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveCamCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy keeps the same owner.
        return new SaveCamCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        FavouriteFragment favouriteFragment = this.owner;
        // selectedCam is read again before each field; null at any read throws
        // UninitializedPropertyAccessException naming allCamsD, and nothing is written.
        AllCams camForId = favouriteFragment.selectedCam;
        if (camForId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        int mIdCam = camForId.getMIdCam();
        AllCams camForTitle = favouriteFragment.selectedCam;
        if (camForTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        String mTitleCam = camForTitle.getMTitleCam();
        AllCams camForDesc = favouriteFragment.selectedCam;
        if (camForDesc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        String mDescCam = camForDesc.getMDescCam();
        AllCams camForUrl = favouriteFragment.selectedCam;
        if (camForUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        String mUrlCam = camForUrl.getMUrlCam();
        AllCams camForFav = favouriteFragment.selectedCam;
        if (camForFav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        boolean mFavCam = camForFav.getMFavCam();
        AllCams camForCity = favouriteFragment.selectedCam;
        if (camForCity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        String mCityCam = camForCity.getMCityCam();
        AllCams camForLatitude = favouriteFragment.selectedCam;
        if (camForLatitude == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        double mLatitudeCam = camForLatitude.getMLatitudeCam();
        AllCams camForLongitude = favouriteFragment.selectedCam;
        if (camForLongitude == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        double mLongitudeCam = camForLongitude.getMLongitudeCam();
        AllCams camForCountry = favouriteFragment.selectedCam;
        if (camForCountry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        String mCountryCodeCam = camForCountry.getMCountryCodeCam();
        AllCams camForCategory = favouriteFragment.selectedCam;
        if (camForCategory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        // Arguments go in the order id, title, description, url, favourite flag, city, latitude,
        // longitude, country code, category, and the favourite flag is copied as it is.
        CamEntity camEntity = new CamEntity(mIdCam, mTitleCam, mDescCam, mUrlCam, mFavCam, mCityCam, mLatitudeCam, mLongitudeCam, mCountryCodeCam, camForCategory.getMCategoryCam());
        // The database is checked only after the entity is built; if it is unset, this throws
        // naming userDatabase and no row is inserted.
        CamDatabase camDatabase = favouriteFragment.database;
        if (camDatabase != null) {
            // Goes through recentCamDao, not the camDao that UpsertCamCoroutine uses.
            camDatabase.recentCamDao().insert(camEntity);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDatabase");
        throw null;
    }
}
