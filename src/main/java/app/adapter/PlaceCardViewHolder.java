/*
 * Row holder for a famous place card that keeps the whole binding, whose root must be a CardView,
 * so bind code reaches each child view through it.
 */
package app.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FamousPlaceItemBinding;

public final class PlaceCardViewHolder extends RecyclerView.ViewHolder {
    public final FamousPlaceItemBinding binding;

    public PlaceCardViewHolder(FamousPlaceItemBinding famousPlaceItemBinding) {
        super((CardView) famousPlaceItemBinding.root);
        this.binding = famousPlaceItemBinding;
    }
}
