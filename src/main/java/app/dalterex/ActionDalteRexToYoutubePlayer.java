/*
 * Navigation action from the DalteRex screen to the YouTube player screen, passing a URL string
 * and a CamDisplayData as arguments. Equality and hashCode combine both fields and accept null in
 * either one.
 */
package app.dalterex;

import android.os.Bundle;
import android.os.Parcelable;

import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionDalteRexToYoutubePlayer implements NavDirections {

	public final String url;
	public final CamDisplayData data;

public ActionDalteRexToYoutubePlayer(CamDisplayData data, String str) {
		this.url = str;
		this.data = data;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		// The data is stored as a Parcelable when CamDisplayData implements Parcelable, otherwise
		// as a Serializable when it implements that. If it implements neither, the bundle holds
		// only "url".
		if (Parcelable.class.isAssignableFrom(CamDisplayData.class)) {
			bundle.putParcelable("data", (Parcelable) (Object) data);
		}
		else if (Serializable.class.isAssignableFrom(CamDisplayData.class)) {
			bundle.putSerializable("data", data);
		}

		return bundle;
	}

	@Override
	public final int getActionId() {
		return R.id.action_dalteRexFragment_to_youtubePlayerFragment;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ActionDalteRexToYoutubePlayer)) {
			return false;
		}

		ActionDalteRexToYoutubePlayer that = (ActionDalteRexToYoutubePlayer) other;
		if (!Intrinsics.areEqual(url, that.url)) {
			return false;
		}
		if (!Intrinsics.areEqual(data, that.data)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// This is a hash with a multiplier of 31: with url hashing to 5 and data null, the result
		// is 31*5+0 = 155, and a null field adds 0.
		int result  = url != null ? url.hashCode() : 0;
		result = 31 * result  + (data != null ? data.hashCode() : 0);
		return result ;
	}

	@Override
	public final String toString() {
		return "ActionDalteRexFragmentToYoutubePlayerFragment(" + "url=" + url + ", data=" + data + ")";
	}
}
