/*
 * Holds the two views of a native ad row, the frame the ad is drawn into and the label shown with
 * it, found once by id when the row is created.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

public final class AdCardViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout adContainer;
    public final View adText;

    public AdCardViewHolder(View view) {
        super(view);
        View containerView = view.findViewById(R.id.applovinNativeContainer);
        this.adContainer = (FrameLayout) containerView;
        View adTextView = view.findViewById(R.id.advertiseText);
        this.adText = adTextView;
    }
}
