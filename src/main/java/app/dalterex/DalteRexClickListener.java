/*
 * Click handler for the DalteRex screen whose mode picks the action: mode 0 sets the fragment's
 * action to "back" and runs handleAction, and any other mode navigates to the premium screen.
 */
package app.dalterex;

import android.view.View;

import com.obraro.streetviewmap.ui.fragment.dalteRex.DalteRexFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DalteRexClickListener implements View.OnClickListener {
	public final int mode;
	public final DalteRexFragment fragment;

	public DalteRexClickListener(DalteRexFragment dalteRexFragment, int mode) {
		this.mode = mode;
		this.fragment = dalteRexFragment;
	}

	@Override
	public final void onClick(View view) {
		final DalteRexFragment dalteRexFragment;
		final int mode = this.mode;
		final DalteRexFragment dalteRexFragment2 = this.fragment;
		switch (mode) {
			case 0: {
				dalteRexFragment = dalteRexFragment2;
				// Throws if the fragment is null, before any field is written.
				Intrinsics.checkNotNullParameter(dalteRexFragment, "this$0");
				dalteRexFragment.action = "back";
				dalteRexFragment.handleAction();
				return;
			}
			default:
				dalteRexFragment = dalteRexFragment2;
				Intrinsics.checkNotNullParameter(dalteRexFragment, "this$0");
				// Every click builds a new action, whose source argument is always "dashboard".
				dalteRexFragment.navigateTo(new ActionDalteRexToPremium());
				break;
		}
	}
}
