/*
 * Holds the PlanItemBinding for one daily forecast row and uses the binding's root view as the
 * RecyclerView item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlanItemBinding;

public final class DailyViewHolder extends RecyclerView.ViewHolder {
    public final PlanItemBinding binding;

    public DailyViewHolder(PlanItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
