/*
 * Holds an m_2 row binding whose b value, cast to ConstraintLayout, becomes the holder's item
 * view.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import J1.m_2;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final m_2 binding;

    public HistoryViewHolder(m_2 itemBinding) {
        super((ConstraintLayout) itemBinding.b);
        this.binding = itemBinding;
    }
}
