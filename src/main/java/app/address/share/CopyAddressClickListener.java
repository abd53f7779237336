/*
 * Turns a click on the copy-address screen into a named action on the fragment and asks the
 * fragment to run it. The constructor's integer chooses the action: 0 stores "copyText" and any
 * other value stores "shareBtn". Both then call handlePendingAction.
 */
package app.address.share;

import android.view.View;

import com.obraro.streetviewmap.ui.fragment.shareAddress.CopyAddressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CopyAddressClickListener implements View.OnClickListener {

    public final int actionId;

    public final CopyAddressFragment fragment;

    public CopyAddressClickListener(CopyAddressFragment copyAddressFragment, int i) {
        this.actionId = i;
        this.fragment = copyAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CopyAddressFragment copyAddressFragment = this.fragment;
        // Only 0 has its own case, so 1, -1 or any other id falls into the share branch.
        switch (this.actionId) {
            case 0: {
                int i = CopyAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(copyAddressFragment, "this$0");
                copyAddressFragment.action = "copyText";
                copyAddressFragment.handlePendingAction();
                return;
            }
            default: {
                int i = CopyAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(copyAddressFragment, "this$0");
                copyAddressFragment.action = "shareBtn";
                copyAddressFragment.handlePendingAction();
                return;
            }
        }
    }
}
