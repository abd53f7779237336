/*
 * Lists ModelLocalization entries and shows each entry's local name. A selected entry gets blue
 * text, a visible image and a selected background. Every other entry gets gray text, a hidden
 * image and a ripple background. onCreateViewHolder inflates local_lang_list and packs its root,
 * image and text views into a SharedAdBinding held by a LocalLangViewHolder. Taps go to
 * LocalLangClickListener, which receives the item, the holder and this adapter, so selection
 * changes are handled there rather than here.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SharedAdBinding;

import com.obraro.streetviewmap.interfaces.LocalizeItem;
import com.obraro.streetviewmap.model.ModelLocalization;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class LocalLangAdapter extends RecyclerView.Adapter {
    public final ArrayList localizations;
    public final LocalizeItem localizeItem;
    /**
     * The activity passed in, used to resolve the two row background drawables.
     */
    public final Context context;

    public LocalLangAdapter(ArrayList arrayList, LocalizeItem localizeItem, String localCode, Activity activity) {
        Intrinsics.checkNotNullParameter(localizeItem, "localizeItem");
        this.localizations = arrayList;
        this.localizeItem = localizeItem;
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        return localizations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns LocalLangViewHolder instances.
        LocalLangViewHolder holder = (LocalLangViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Cast the item to ModelLocalization
        var oj = localizations.get(position);
        // Throws NullPointerException if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(oj, "get(...)");
        var localization = (ModelLocalization) oj;

        var binding = holder.binding;
        ((AppCompatTextView) binding.firstView).setText(localization.getLocalName());
        // Both branches set text color, image visibility and background, so a recycled row does
        // not keep the look of the row it showed before.
        try {
            if (localization.isSelected()) {
                ((AppCompatTextView) binding.firstView).setTextColor(Color.parseColor("#2078d3"));
                ((AppCompatImageView) binding.secondView).setVisibility(View.VISIBLE);
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.lang_sel_bg));
            } else {
                ((AppCompatTextView) binding.firstView).setTextColor(Color.parseColor("#404040"));
                ((AppCompatImageView) binding.secondView).setVisibility(View.GONE);
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_local_list));
            }
        } catch (Resources.NotFoundException e) {
            // A missing drawable is only logged. The text color and visibility already set stay in
            // place, and the background keeps whatever it had.
            e.printStackTrace();
        }

        // A new listener is attached on every bind, replacing the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new LocalLangClickListener(localization, holder, this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_lang_list, parent, false);

        // i tracks the ID being looked up, so the exception below names the first view that was
        // missing.
        int i = R.id.imgLangListSpeaker;
        var imgSpeaker = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.imgLangListSpeaker);
        if (imgSpeaker != null) {
            // The layout root must be a ConstraintLayout. It is passed as both the first and the
            // third binding argument.
            var constraintLayout = (ConstraintLayout) itemView;
            i = R.id.txtLang;
            var txtLang = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.txtLang);
            if (txtLang != null) {
                // Initialize SharedAdBinding with the layout’s components
                var binding = new SharedAdBinding(
                        constraintLayout,
                        imgSpeaker,
                        constraintLayout,
                        txtLang,
                        1
                );

                return new LocalLangViewHolder(binding);
            }
        }

        // Reached only when a lookup returned null, with i still set to that view's ID.
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
