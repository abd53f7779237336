/*
 * Handles two separate kinds of tap chosen by kind: kind 0 toggles a cam's favourite flag in a
 * CamListAdapter, and any other kind sets a star rating from a row of star images. The target and
 * extra objects are cast per kind: for kind 0 an adapter and its row holder, otherwise a list of
 * AppCompatImageView stars and a RatingState.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.List;

import feedback.RatingState;

public final class FavRatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object extra;

    public FavRatingClickListener(Object target, int position, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CamListAdapter adapter = (CamListAdapter) this.target;
                int camPosition = this.position;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.extra;
                // Shares the adapter's debounce lock with row taps, so a star tap while a row tap
                // is pending is ignored.
                if (adapter.clickLocked) {
                    return;
                }
                adapter.clickLocked = true;
                ArrayList arrayList = adapter.camList;
                ((AllCams) arrayList.get(camPosition)).setMFavCam(!((AllCams) arrayList.get(camPosition)).getMFavCam());
                Object obj = arrayList.get(camPosition);
                adapter.listener.onCamFav((AllCams) obj, camPosition, ((CamViewHolder) holder).favIcon);
                // Rebinding the row redraws the star from the flag just flipped.
                adapter.notifyItemChanged(camPosition);
                // Release the click lock after a short delay to debounce taps
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new ClickLockReleaser(adapter, 1), 1300L);
                return;
            default:
                List ratingList = (List) this.target;
                RatingState rating = (RatingState) this.extra;
                int selected = this.position;
                int size = ratingList.size();
                for (int index = 0; index < size; index++) {
                    // Fills every star up to and including the tapped one; with five stars and the
                    // third tapped (index 2), stars 0 to 2 are filled and 3 to 4 emptied.
                    if (index <= selected) {
                        ((AppCompatImageView) ratingList.get(index)).setImageResource(R.drawable.ic_starfilled);
                    } else {
                        ((AppCompatImageView) ratingList.get(index)).setImageResource(R.drawable.ic_unfilledstar);
                    }
                }
                // The stored value is 1-based, so index 2 gives a rating of 3.
                rating.value = selected + 1;
                return;
        }
    }
}
