/*
 * bind finds the three child views under the given root and hands them to the private constructor,
 * so bind is the only way to build one.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Binding of the space screen's header: title, back and info.
 */
public final class HeaderBinding {
    public final View root;
    public final TextView titleText;
    public final View backButton;
    public final View infoButton;

    private HeaderBinding(View root, TextView titleText, View backButton, View infoButton) {
        this.root = root;
        this.titleText = titleText;
        this.backButton = backButton;
        this.infoButton = infoButton;
    }

    public static HeaderBinding bind(View root) {
        // No lookup is checked, so a header that lacks one of these ids yields a null field, not
        // an error.
        return new HeaderBinding(root, root.findViewById(R.id.titleText), root.findViewById(R.id.backButton),
                root.findViewById(R.id.infoButton));
    }
}
