/*
 * Kotlin one-argument function applied by the DalteRex screen, with mode choosing the input: mode
 * 0 expects a URL string, and any other mode expects a Boolean.
 */
package app.dalterex;

import androidx.lifecycle.LiveData;

import com.obraro.streetviewmap.ui.fragment.dalteRex.DalteRexFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DalteRexObserver extends Lambda implements Function1 {
	public final int mode;
	public final DalteRexFragment fragment;

	public DalteRexObserver(DalteRexFragment dalteRexFragment, int mode) {
		super(1);
		this.mode = mode;
		this.fragment = dalteRexFragment;
	}

	@Override
	public final Object invoke(Object object) {
		final int mode = this.mode;
		Unit unit2 = Unit.INSTANCE;
		DalteRexFragment dalteRexFragment = this.fragment;
		switch (mode) {
			case 0: {
				String string2 = (String) object;
				// Null or empty strings are ignored. A non-null string passes through the branches
				// below unchanged, so videoUrl gets the URL text itself.
				if (string2 != null && string2.length() > 0) {
					dalteRexFragment.action = "isCam";
					Object object3 = null;
					final Object value = string2;
					if (value == object3) {
						object3 = null;
					} else {
						object3 = value;
					}
					dalteRexFragment.videoUrl = String.valueOf(object3);
					dalteRexFragment.handleAction();
					dalteRexFragment.getCamViewModel().videoState.setValue(null);
				}
				return unit2;
			}
			default: {
				Boolean flag = (Boolean) object;
				// A null value throws here rather than counting as false. True reloads the
				// fragment and then calls setAdClosed(false).
				Intrinsics.checkNotNull(flag);
				if (flag) {
					dalteRexFragment.reload();
					dalteRexFragment.getCamViewModel().setAdClosed(false);
				}
				return unit2;
			}

		}
	}
}
