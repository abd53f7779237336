/*
 * Describes the navigation from the categories details screen to the YouTube player, carrying a
 * camera's display data and a URL. getArguments packs both fields into a Bundle for the
 * destination. equals and hashCode compare the same pair of fields and allow either one to be
 * null.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToYoutubePlayerFragment implements NavDirections {
    public final CamDisplayData data;
    public final String url;

    public ActionToYoutubePlayerFragment(CamDisplayData data, String url) {
        this.data = data;
        this.url = url;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The data entry is stored as a Parcelable when CamDisplayData implements Parcelable,
        // otherwise as a Serializable when it implements Serializable. If it implements neither,
        // the bundle holds only the url.
        boolean isParcelable = Parcelable.class.isAssignableFrom(CamDisplayData.class);
        CamDisplayData data = this.data;
        if (isParcelable) {
            bundle.putParcelable("data", (Parcelable) (Object) data);
        } else if (Serializable.class.isAssignableFrom(CamDisplayData.class)) {
            bundle.putSerializable("data", data);
        }
        bundle.putString("url", url);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_categoriesDetailsFragment_to_youtubePlayerFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToYoutubePlayerFragment)) {
            return false;
        }
        ActionToYoutubePlayerFragment action = (ActionToYoutubePlayerFragment) other;
        CamDisplayData data = action.data;
        if (!Intrinsics.areEqual(this.data, data)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, action.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CamDisplayData data = this.data;
        // This is the standard combine with a multiplier of 31, using 0 for a null field. For
        // example, a data hash of 2 and a url hash of 5 give 2*31+5 = 67.
        int result = (data == null ? 0 : data.hashCode()) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionCategoriesDetailsFragmentToYoutubePlayerFragment(data=" + data + ", url=" + url + ')';
    }
}
