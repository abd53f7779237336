/*
 * Navigation action from the DalteRex screen to the premium screen that always carries the source
 * "dashboard" under the argument key "value". Equality and hashCode depend on source only, so
 * every instance equals every other.
 */
package app.dalterex;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionDalteRexToPremium implements NavDirections {

	public final String source;
	public final int actionId;
public ActionDalteRexToPremium() {
		this.source = "dashboard";
		actionId = R.id.action_dalteRexFragment_to_premiumFragment;
	}

	@Override
	public final Bundle getArguments() {
		// A fresh Bundle is built on each call, so a caller can change it without affecting later
		// calls.
		Bundle bundle = new Bundle();
		bundle.putString("value", source);
		return bundle;
	}

	@Override
	public final int getActionId() {
		return actionId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ActionDalteRexToPremium)) {
			return false;
		}

		ActionDalteRexToPremium that = (ActionDalteRexToPremium) other;
		if (!Intrinsics.areEqual(source, that.source)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return  source.hashCode();
	}

	@Override
	public final String toString() {
		return "ActionDalteRexFragmentToPremiumFragment(value=" + source + ')';
	}
}
