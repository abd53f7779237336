package app.dashboard;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;

/**
 * Result of the paywall opened by a tile ("myResult", resultData "dashConfig"): the paywall is
 * closed, so the tile's own screen opens now.
 */
public final class ResultListener implements FragmentResultListener {
    public final DashboardFragment fragment;
    public final int kind;

    public ResultListener(DashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if ("dashConfig".equals(result.getString("resultData"))) {
            fragment.navigateByCallFrom();
        }
    }
}
