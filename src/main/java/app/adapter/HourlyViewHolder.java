/*
 * Holds the PlanItemBinding for one hourly forecast row and uses the binding's root view as the
 * RecyclerView item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlanItemBinding;

public final class HourlyViewHolder extends RecyclerView.ViewHolder {
    public final PlanItemBinding binding;

    public HourlyViewHolder(PlanItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
