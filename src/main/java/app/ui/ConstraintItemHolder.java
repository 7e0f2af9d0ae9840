/*
 * RecyclerView item holder that keeps an item binding whose root is a ConstraintLayout.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

public final class ConstraintItemHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ConstraintItemHolder( ItemBinding binding) {
        // The cast fails if the binding's root is any other view type.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
