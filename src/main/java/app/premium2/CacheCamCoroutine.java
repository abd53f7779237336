package app.premium2;

import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment;

/**
 * Marks one 4K cam as a favourite when the favourites table (cam_table) holds its id. LoadPremiumCams
 * runs it off the main thread, once per cam.
 */
public final class CacheCamCoroutine {
    public final PremiumVideosFragment fragment;
    public final AllCams cam;

    public CacheCamCoroutine(PremiumVideosFragment fragment, AllCams cam) {
        this.fragment = fragment;
        this.cam = cam;
    }

    public void invoke() {
        CamDatabase database = fragment.database;
        if (database != null) {
            cam.setMFavCam(!database.camDao().getCamsById(cam.getMIdCam()).isEmpty());
        }
    }
}
