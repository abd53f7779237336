/*
 * Inflates activity_isd_code and looks up each required view of the dial-code search screen. The
 * constructor resolves every id through find, and any missing one throws at once.
 */
package ra;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import t2.AdLoadingBinding;

/** Binding of activity_isd_code (ActivityISDCodeA): search box, result panel, top bar, banner. */
public final class ActivityISDCodeBinding {
    public final View root;
    public final AutoCompleteTextView autoCompleteTextViewIsd;
    public final ImageView ivIsdTitle;
    public final View resultContent;
    public final TextView tvCountryName;
    public final TextView tvCountryDialCode;
    public final Button btnSearch;
    public final HeaderBinding header;
    public final FrameLayout bannerAppLovInContainer;
    public final AdLoadingBinding bannerLoading;

    /**
     * Private, so instances come only from inflate, which guarantees root is the inflated layout.
     */
    private ActivityISDCodeBinding(View root) {
        this.root = root;
        this.autoCompleteTextViewIsd = find(root, R.id.autoCompleteTextViewIsd);
        this.ivIsdTitle = find(root, R.id.ivIsdTitle);
        this.resultContent = find(root, R.id.resultContent);
        this.tvCountryName = find(root, R.id.tvCountryName);
        this.tvCountryDialCode = find(root, R.id.tvCountryDialCode);
        this.btnSearch = find(root, R.id.btnSearch);
        // The header and the loading placeholder are included layouts, each bound through its own
        // binding class.
        this.header = HeaderBinding.bind(find(root, R.id.header));
        this.bannerAppLovInContainer = find(root, R.id.bannerAppLovInContainer);
        this.bannerLoading = AdLoadingBinding.bind(find(root, R.id.bannerLoading));
    }

    /**
     * findChildViewById searches below root. A missing id throws NullPointerException naming the
     * resource, so a changed layout fails at inflation and not on later use.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static ActivityISDCodeBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and without attaching leaves the caller to add root to its
        // window or container itself.
        return new ActivityISDCodeBinding(inflater.inflate(R.layout.activity_isd_code, null, false));
    }
}
