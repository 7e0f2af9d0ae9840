/*
 * Same shape as HistoryViewHolder: the m_2 binding's b value, cast to ConstraintLayout, becomes
 * the item view.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import J1.m_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public final m_2 binding;

    public ReportViewHolder(m_2 itemBinding) {
        super((ConstraintLayout) itemBinding.b);
        this.binding = itemBinding;
    }
}
