/*
 * Caches the views of one cam list row, found once by id when the row is created so binding does
 * not search the layout again. CamListAdapter.onBindViewHolder fills or hides the image, star,
 * title, description, see-more label and premium badge, and the star listener reaches the star
 * through favIcon. Each cast assumes the all_cam_items layout defines these ids with these widget
 * types.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

public final class CamViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView camImage;
    public final AppCompatTextView descText;
    public final AppCompatImageView favIcon;
    public final AppCompatImageView premiumIcon;
    public final AppCompatTextView seeMoreText;
    public final AppCompatTextView titleText;

    public CamViewHolder(View view) {
        super(view);
        View imageView = view.findViewById(R.id.imageCam);
        this.camImage = (AppCompatImageView) imageView;
        View favView = view.findViewById(R.id.favCam);
        this.favIcon = (AppCompatImageView) favView;
        View titleView = view.findViewById(R.id.titleCam);
        this.titleText = (AppCompatTextView) titleView;
        View descView = view.findViewById(R.id.descCAm);
        this.descText = (AppCompatTextView) descView;
        View seeMoreView = view.findViewById(R.id.seeMore);
        this.seeMoreText = (AppCompatTextView) seeMoreView;
        View premiumView = view.findViewById(R.id.premiumIcon);
        this.premiumIcon = (AppCompatImageView) premiumView;
    }
}
