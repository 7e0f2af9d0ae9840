package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Cd;

public final class LinearItemHolder extends RecyclerView.ViewHolder {
    public final Cd binding;

    public LinearItemHolder( Cd binding) {
        // The view handed to the holder is cast to LinearLayout, so any other view type throws
        // ClassCastException.
        super((LinearLayout) binding.b);
        this.binding = binding;
    }
}
