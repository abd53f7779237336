package t2;

import android.view.View;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The dashboard's "loading ad" overlay include (layout ad_loading): v its root, w its text. */
public final class h_2 {
    public final View v;
    public final View w;

    private h_2(View root) {
        v = root;
        w = root.findViewById(R.id.ad_text);
    }

    public static h_2 b(View view) {
        return new h_2(view);
    }
}
