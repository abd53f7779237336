/*
 * Holds the SharedAdBinding for one language row and uses its constraint root as the RecyclerView
 * item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SharedAdBinding;

public final class LocalLangViewHolder extends RecyclerView.ViewHolder {
    public final SharedAdBinding binding;

    public LocalLangViewHolder(SharedAdBinding binding) {
        super(binding.getConstraintRoot());
        this.binding = binding;
    }
}
