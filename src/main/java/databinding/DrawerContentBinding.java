/*
 * Holds the six drawer row views passed by the caller, one final field per row, with no lookup of
 * its own.
 */
package databinding;

import android.widget.RelativeLayout;

/** The dashboard drawer's rows (layout main_drawer). */
public final class DrawerContentBinding {
    public final RelativeLayout drawer4k;
    public final RelativeLayout drawerLocalization;
    public final RelativeLayout drawerMore;
    public final RelativeLayout drawerPrPolicy;
    public final RelativeLayout drawerRateUS;
    public final RelativeLayout drawershareus;

    /**
     * All six parameters are RelativeLayout, so arguments passed out of order still compile, and
     * each field then holds a different row.
     */
    public DrawerContentBinding(RelativeLayout drawer4k, RelativeLayout drawerLocalization, RelativeLayout drawerMore,
            RelativeLayout drawerPrPolicy, RelativeLayout drawerRateUS, RelativeLayout drawershareus) {
        this.drawer4k = drawer4k;
        this.drawerLocalization = drawerLocalization;
        this.drawerMore = drawerMore;
        this.drawerPrPolicy = drawerPrPolicy;
        this.drawerRateUS = drawerRateUS;
        this.drawershareus = drawershareus;
    }
}
