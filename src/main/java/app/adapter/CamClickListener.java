/*
 * Handles taps for three kinds of target, chosen by the kind code given at construction: a cam
 * list row, an onboarding fragment and a dots indicator. The target object is cast to the class
 * its kind expects, so kind and target must match or the cast throws. A cam row tap reports the
 * tapped cam to the adapter's listener and debounces later taps through the adapter's shared
 * clickLocked flag. The other two kinds only move a ViewPager2 to another page.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.DotsPagerBinding;

import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.ui.fragment.onboard.OnBoardFragment;
import com.obraro.streetviewmap.ui.fragment.onboard.utils.DotsIndicator;

import indicator.DotsPager;
import pageradapter.DotsPagerAdapter;

import java.util.ArrayList;

public final class CamClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a cam list row, 1 for the onboarding fragment, any
     * other value for a dots indicator.
     */
    public final int kind;
    public final Object target;
    public final int position;

    public CamClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CamListAdapter adapter = (CamListAdapter) this.target;
                int camPosition = this.position;
                // A second tap inside the 1300 ms window is dropped; the lock is shared with the
                // favourite star, so a tap on either blocks the other.
                if (adapter.clickLocked) {
                    return;
                }
                adapter.clickLocked = true;
                ArrayList arrayList = adapter.camList;
                Object obj = arrayList.get(camPosition);
                adapter.listener.onCamClick((AllCams) obj, camPosition);
                // Release the click lock after a short delay to debounce taps
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new ClickLockReleaser(adapter, 0), 1300L);
                return;
            case 1:
                OnBoardFragment fragment = (OnBoardFragment) this.target;
                int page = this.position;
                int initialPage = OnBoardFragment.INITIAL_PAGE;
                DotsPagerBinding dotsPagerBinding = fragment.binding;
                if (dotsPagerBinding != null) {
                    ViewPager2 viewPager = (ViewPager2) dotsPagerBinding.progressView;
                    if (viewPager != null) {
                        // Moves to the page after the one this listener was built for, with smooth
                        // scrolling; nothing happens while the binding or its pager is null.
                        viewPager.setCurrentItem(page + 1, true);
                    }
                }
                return;
            default:
                DotsIndicator dotsIndicator = (DotsIndicator) this.target;
                int dotIndex = this.position;
                int defaultPosition = DotsIndicator.DEFAULT_POSITION;
                if (dotsIndicator.getDotsClickable()) {
                    DotsPager pager = dotsIndicator.getPager();
                    // A missing pager counts as zero pages, so no dot index passes and the tap is
                    // ignored; with 4 pages, dot 3 jumps but dot 4 does not.
                    if (dotIndex < (pager != null ? ((DotsPagerAdapter) pager).getCount() : 0)) {
                        DotsPager currentPager = dotsIndicator.getPager();
                        ((ViewPager2) ((DotsPagerAdapter) currentPager).viewPager).setCurrentItem(dotIndex, true);
                    }
                }
                return;
        }
    }
}
