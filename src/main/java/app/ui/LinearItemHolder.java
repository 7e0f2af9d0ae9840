/*
 * RecyclerView item holder whose item view is the binding's b field.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

public final class LinearItemHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public LinearItemHolder( ItemBinding binding) {
        // b must be a LinearLayout, or the cast throws.
        super((LinearLayout) binding.b);
        this.binding = binding;
    }
}
