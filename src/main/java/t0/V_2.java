package t0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// RecyclerView.ViewHolder under the short name that the code extends.
public abstract class V_2 extends RecyclerView.ViewHolder {

    public V_2(View itemView) {
        super(itemView);
    }
}
