/*
 * Shows a list of FamousPlaces as cards. Each card has a name, a description and a thumbnail that
 * Glide loads from the place's video value. onCreateViewHolder inflates item_famous_places, looks
 * up its six child views and wraps them in a FamousPlaceItemBinding inside a PlaceCardViewHolder.
 * onBindViewHolder then fills that binding for one position. Each bind attaches
 * FamousPlaceClickListener objects built from this adapter, the position and a code from 0 to 3:
 * one for the whole card and one each for the placeLiveCam, placeSteetView and placeWikipedia
 * icons. The click work itself therefore runs in that listener class, using the listener stored
 * here.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.platform.AppHelpers;
import app.ui.binding.FamousPlaceItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obraro.streetviewmap.interfaces.OnFamousPlaceClick;
import com.obraro.streetviewmap.model.FamousPlaces;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

public final class FamousPlacesAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by position. Every element is cast to FamousPlaces, so an element of any
     * other type throws ClassCastException when it is bound.
     */
    public final ArrayList famousPlaces;
    public final Activity activity;
    public final OnFamousPlaceClick listener;

    public FamousPlacesAdapter(ArrayList famousPlaces, Activity activity, OnFamousPlaceClick onFamousPlaceClick) {
        // Only the click listener is checked for null here. A null list or activity is not caught
        // until the adapter first uses it.
        Intrinsics.checkNotNullParameter(onFamousPlaceClick, "onFamousPlaceClick");
        this.famousPlaces = famousPlaces;
        this.activity = activity;
        this.listener = onFamousPlaceClick;
    }

    @Override
    public final int getItemCount() {
        return famousPlaces.size();
    }

    /**
     * Every position reports view type 999, so all rows share one holder pool and
     * onCreateViewHolder never looks at the type. The name read here is not used, but it still
     * throws if the position is outside the list or the item is not a FamousPlaces.
     */
    @Override
    public final int getItemViewType(int position) {
        ((FamousPlaces) famousPlaces.get(position)).getName();
        return 999;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever returns a PlaceCardViewHolder.
        var placeCardViewHolder = (PlaceCardViewHolder) holder;
        var famousPlaceItemBinding = placeCardViewHolder.binding;

        // bind text content
        ((AppCompatTextView) famousPlaceItemBinding.placeName).setText(((FamousPlaces) famousPlaces.get(position)).getName());
        ((AppCompatTextView) famousPlaceItemBinding.placeDesc).setText(((FamousPlaces) famousPlaces.get(position)).getDesc());

        // bind image
        var placeImage = famousPlaceItemBinding.placeImage;
        // Glide is started from the image view's own context rather than from the stored activity.
        Context context = ((AppCompatImageView) placeImage).getContext();
        RequestBuilder requestBuilder = Glide.with(context).load(AppHelpers.youtubeThumbnailUrl(((FamousPlaces) famousPlaces.get(position)).getVideo()));
        CenterCrop transition = new CenterCrop();
        // CenterCrop scales the thumbnail to fill the image view and crops what overflows. into()
        // replaces any earlier request on the same recycled view, so a row does not end up showing
        // an image from its previous position.
        requestBuilder.apply(new RequestOptions().transform(transition)).into((AppCompatImageView) placeImage);

        // click listeners
        placeCardViewHolder.itemView.setOnClickListener(new FamousPlaceClickListener(this, position, 0));
        ((AppCompatImageView) famousPlaceItemBinding.placeLiveCam).setOnClickListener(new FamousPlaceClickListener(this, position, 1));
        ((AppCompatImageView) famousPlaceItemBinding.placeSteetView).setOnClickListener(new FamousPlaceClickListener(this, position, 2));
        ((AppCompatImageView) famousPlaceItemBinding.placeWikipedia).setOnClickListener(new FamousPlaceClickListener(this, position, 3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        // missingId always holds the ID of the view about to be looked up. When a lookup returns
        // null, control falls out of the nested ifs with that ID still set. For example, a layout
        // without placeLiveCam leaves missingId at R.id.placeLiveCam, and the exception names that
        // view.
        int missingId;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_famous_places, viewGroup, false);
        missingId = R.id.placeDesc;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.placeDesc);
        if (appCompatTextView != null) {
            missingId = R.id.placeImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.placeImage);
            if (appCompatImageView != null) {
                missingId = R.id.placeLiveCam;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.placeLiveCam);
                if (appCompatImageView2 != null) {
                    missingId = R.id.placeName;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.placeName);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.placeSteetView;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.placeSteetView);
                        if (appCompatImageView3 != null) {
                            missingId = R.id.placeWikipedia;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.placeWikipedia);
                            if (appCompatImageView4 != null) {
                                // The layout root must be a CardView, or this cast throws
                                // ClassCastException.
                                return new PlaceCardViewHolder(new FamousPlaceItemBinding((CardView) itemView, appCompatTextView, appCompatImageView, appCompatImageView2, appCompatTextView2, appCompatImageView3, appCompatImageView4));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; the resource name makes the
        // error point at the first missing view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
