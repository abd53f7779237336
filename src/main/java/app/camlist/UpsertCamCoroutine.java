/*
 * Toggles the selected camera of a FavouriteFragment in the database's camDao table. invoke builds
 * a fresh instance through create and runs invokeSuspend at once. That step copies every field of
 * selectedCam into a CamRecord and asks camDao for rows with the same id. It inserts a copy marked
 * as favourite when there are none and deletes the record otherwise, so two calls for the same
 * camera add it and then remove it. The body never suspends, so all database work finishes before
 * invoke returns.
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

import r8.CamDao;
import com.obraro.streetviewmap.database.CamRecord;

import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.model.AllCams;

public final class UpsertCamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies selectedCam, read afresh at each use while the body runs.
     */
    public final FavouriteFragment owner;
    /**
     * Given by the caller rather than read from the fragment, and used without a null check.
     */
    public final CamDatabase database;

    public UpsertCamCoroutine(FavouriteFragment favouriteFragment, CamDatabase camDatabase, Continuation continuation) {
        super(2, continuation);
        this.owner = favouriteFragment;
        this.database = camDatabase;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts scope to CoroutineScope and continuation to Continuation; other types throw
        // ClassCastException.
        UpsertCamCoroutine upsertCamCoroutine = (UpsertCamCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped and Unit is always returned.
        upsertCamCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and carries both owner and database into the copy.
        return new UpsertCamCoroutine(this.owner, this.database, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        FavouriteFragment favouriteFragment = this.owner;
        // Each read of selectedCam is checked; null throws UninitializedPropertyAccessException
        // naming allCamsD before anything is written.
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
        // This record keeps the cam's current favourite flag and is used only by the delete
        // branch.
        CamRecord camRecord = new CamRecord(mIdCam, mTitleCam, mDescCam, mUrlCam, mFavCam, mCityCam, mLatitudeCam, mLongitudeCam, mCountryCodeCam, camForCategory.getMCategoryCam());
        CamDatabase camDatabase = this.database;
        // Fetched once for the lookup; the insert and delete below call camDao() again.
        CamDao camDao = camDatabase.camDao();
        AllCams camForLookup = favouriteFragment.selectedCam;
        if (camForLookup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
            throw null;
        }
        // no row with this id yet: store it as a favourite
        if (camDao.getCamsById(camForLookup.getMIdCam()).isEmpty()) {
            // Rebuilt from selectedCam rather than reusing camRecord so that the favourite flag
            // can be forced to true.
            AllCams newCamForId = favouriteFragment.selectedCam;
            if (newCamForId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            int newIdCam = newCamForId.getMIdCam();
            AllCams newCamForTitle = favouriteFragment.selectedCam;
            if (newCamForTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            String newTitleCam = newCamForTitle.getMTitleCam();
            AllCams newCamForDesc = favouriteFragment.selectedCam;
            if (newCamForDesc == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            String newDescCam = newCamForDesc.getMDescCam();
            AllCams newCamForUrl = favouriteFragment.selectedCam;
            if (newCamForUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            String newUrlCam = newCamForUrl.getMUrlCam();
            AllCams newCamForCity = favouriteFragment.selectedCam;
            if (newCamForCity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            String newCityCam = newCamForCity.getMCityCam();
            AllCams newCamForLatitude = favouriteFragment.selectedCam;
            if (newCamForLatitude == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            double newLatitudeCam = newCamForLatitude.getMLatitudeCam();
            AllCams newCamForLongitude = favouriteFragment.selectedCam;
            if (newCamForLongitude == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            double newLongitudeCam = newCamForLongitude.getMLongitudeCam();
            AllCams newCamForCountry = favouriteFragment.selectedCam;
            if (newCamForCountry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            String newCountryCodeCam = newCamForCountry.getMCountryCodeCam();
            AllCams newCamForCategory = favouriteFragment.selectedCam;
            if (newCamForCategory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCamsD");
                throw null;
            }
            // Favourite is true whatever the cam's own flag; for id 42 with no stored row, a row
            // for 42 is inserted with that flag set, and the next run for 42 takes the delete
            // branch.
            camDatabase.camDao().insert(new CamRecord(newIdCam, newTitleCam, newDescCam, newUrlCam, true, newCityCam, newLatitudeCam, newLongitudeCam, newCountryCodeCam, newCamForCategory.getMCategoryCam()));
        } else {
            // A row exists: camRecord, built with the cam's current values, is handed to delete.
            camDatabase.camDao().delete(camRecord);
        }
        // Unit is returned on both branches; a failing DAO call propagates out of invoke.
        return Unit.INSTANCE;
    }
}
