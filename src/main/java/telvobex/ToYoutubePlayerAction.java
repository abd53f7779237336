/*
 * Navigation action from the TelvoBex screen to the YouTube player screen, carrying a camera data
 * object and a URL. Equality compares both fields, and hashing combines them, treating null as 0.
 */
package telvobex;

import android.os.Bundle;
import android.os.Parcelable;

import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ToYoutubePlayerAction implements NavDirections {
    public final CamDisplayData data;
    public final String url;

    public ToYoutubePlayerAction(CamDisplayData data, String url) {
        this.data = data;
        this.url = url;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The data goes under "data", as a Parcelable if CamDisplayData implements Parcelable,
        // otherwise as a Serializable. If it is neither, no "data" entry is written.
        if (Parcelable.class.isAssignableFrom(CamDisplayData.class)) {
            result.putParcelable("data", (Parcelable) (Object) this.data);
        } else if (Serializable.class.isAssignableFrom(CamDisplayData.class)) {
            result.putSerializable("data", this.data);
        }

        // The url is written in every case, even when it is null.
        result.putString("url", this.url);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_telvoBexFragment_to_youtubePlayerFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ToYoutubePlayerAction)) {
            return false;
        } else {
            ToYoutubePlayerAction other = (ToYoutubePlayerAction) obj;
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.data == null ? 0 : this.data.hashCode();
        // Uses the usual base-31 combination with null as 0. For example, data null and url "a"
        // gives 0 * 31 + 97 = 97.
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActionTelvoBexFragmentToYoutubePlayerFragment(data=" + this.data + ", url=" + this.url + ')';
    }
}
