package app.camlist;

import com.obraro.streetviewmap.database.CamEntity;

import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.model.AllCams;

/**
 * Coroutine body that copies the favourites screen's selectedCam into a CamEntity and inserts it
 * through recentCamDao.
 */
public final class SaveCamCoroutine extends da.f_2 implements ja.p_2 {
    public final FavouriteFragment owner;

    public SaveCamCoroutine(FavouriteFragment favouriteFragment, ba.d_2 continuation) {
        super(2, continuation);
        this.owner = favouriteFragment;
    }

    /**
     * Starts a fresh copy through j and runs it at once with the unit value. The result is always
     * unit.
     */
    @Override
    public final Object h(Object scope, Object continuation) {
        SaveCamCoroutine saveCamCoroutine = (SaveCamCoroutine) j((ta.w_2) scope, (ba.d_2) continuation);
        y9.v unit = y9.v.a;
        saveCamCoroutine.m(unit);
        return unit;
    }

    /**
     * Each call builds a new instance for the same fragment, so no state is shared between runs.
     */
    @Override
    public final ba.d_2 j(Object value, ba.d_2 continuation) {
        return new SaveCamCoroutine(this.owner, continuation);
    }

    @Override
    public final Object m(Object result) {
        ca.a_2 coroutineSingletons = ca.a_2.COROUTINE_SUSPENDED;
        z9.h_2.p0(result);
        // selectedCam is read and checked again before every field. If it is null at any read, the
        // body calls z9.w_2.i0 and throws, and nothing is written.
        FavouriteFragment favouriteFragment = this.owner;
        AllCams camForId = favouriteFragment.selectedCam;
        if (camForId == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        int mIdCam = camForId.getMIdCam();
        AllCams camForTitle = favouriteFragment.selectedCam;
        if (camForTitle == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        String mTitleCam = camForTitle.getMTitleCam();
        AllCams camForDesc = favouriteFragment.selectedCam;
        if (camForDesc == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        String mDescCam = camForDesc.getMDescCam();
        AllCams camForUrl = favouriteFragment.selectedCam;
        if (camForUrl == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        String mUrlCam = camForUrl.getMUrlCam();
        AllCams camForFav = favouriteFragment.selectedCam;
        if (camForFav == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        // The favourite flag is copied as it stands. UpsertCamCoroutine instead forces it to true
        // on insert.
        boolean mFavCam = camForFav.getMFavCam();
        AllCams camForCity = favouriteFragment.selectedCam;
        if (camForCity == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        String mCityCam = camForCity.getMCityCam();
        AllCams camForLatitude = favouriteFragment.selectedCam;
        if (camForLatitude == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        double mLatitudeCam = camForLatitude.getMLatitudeCam();
        AllCams camForLongitude = favouriteFragment.selectedCam;
        if (camForLongitude == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        double mLongitudeCam = camForLongitude.getMLongitudeCam();
        AllCams camForCountry = favouriteFragment.selectedCam;
        if (camForCountry == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        String mCountryCodeCam = camForCountry.getMCountryCodeCam();
        AllCams camForCategory = favouriteFragment.selectedCam;
        if (camForCategory == null) {
            z9.w_2.i0("allCamsD");
            throw null;
        }
        CamEntity camEntity = new CamEntity(mIdCam, mTitleCam, mDescCam, mUrlCam, mFavCam, mCityCam, mLatitudeCam, mLongitudeCam, mCountryCodeCam, camForCategory.getMCategoryCam());
        // The database is checked only after the entity is built. When it is null the body throws
        // and no row is inserted.
        CamDatabase camDatabase = favouriteFragment.database;
        if (camDatabase != null) {
            camDatabase.recentCamDao().insert(camEntity);
            return y9.v.a;
        }
        z9.w_2.i0("userDatabase");
        throw null;
    }
}
