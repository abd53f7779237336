package ra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Binding of the activity flow's top bar (flow_g19_header). The screens name its three views in
 * several ways: title / titleText / toolbarTitle are the title, backButton / toolbarButton the back
 * button (id back_cancel), premiumButton / proButton the premium button.
 */
public final class HeaderBinding {
    public final View root;
    public final TextView title;
    public final TextView titleText;
    public final TextView toolbarTitle;
    public final ImageView backButton;
    public final ImageView toolbarButton;
    public final ImageView premiumButton;
    public final ImageView proButton;

    private HeaderBinding(View root, TextView title, ImageView back, ImageView premium) {
        this.root = root;
        this.title = title;
        this.titleText = title;
        this.toolbarTitle = title;
        this.backButton = back;
        this.toolbarButton = back;
        this.premiumButton = premium;
        this.proButton = premium;
    }

    public static HeaderBinding bind(View view) {
        TextView title = view.findViewById(R.id.titleText);
        ImageView back = view.findViewById(R.id.back_cancel);
        ImageView premium = view.findViewById(R.id.premiumButton);
        if (title == null || back == null || premium == null) {
            throw new NullPointerException("Missing required view in header: ".concat(view.getResources().getResourceName(view.getId())));
        }
        return new HeaderBinding(view, title, back, premium);
    }
}
