package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;

import app.camlist.CamListFragment;
import app.camlist.NasaVideoFragment;
import app.camlist.SolarCamFragment;
import app.camlist.SpaceCamFragment;

import k2.e_2;

public final class MainPagerAdapter extends e_2 {
    public MainPagerAdapter(i0_2 fm) {
        super(fm.x(), fm.d);
    }

    /**
     * Page 0 shows NASA videos, 1 the cam list and 2 space cams. Index 3, and any other index,
     * gives solar cams.
     */
    @Override
    public final Fragment c(int position) {
        if (position == 0) {
            return new NasaVideoFragment();
        } else if (position != 1) {
            return position != 2 ? new SolarCamFragment() : new SpaceCamFragment();
        } else {
            return new CamListFragment();
        }
    }

    @Override
    public final int getItemCount() {
        // This must stay in step with the branches of c(int), which cover four pages.
        return 4;
    }
}
