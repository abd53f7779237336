package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obraro.streetviewmap.activities.CategoriesDetails;

/**
 * Hears the player's result on the category screen. The list stays as it was, so nothing is to be
 * done.
 */
public final class CategoriesBackListener implements ActivityResultCallback<ActivityResult> {
    public final CategoriesDetails activity;

    public CategoriesBackListener(CategoriesDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
