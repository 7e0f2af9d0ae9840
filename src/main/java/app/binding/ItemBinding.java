package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of a host row (item_ip, recommend_vpn_item, result_recommend_item): the root (b, also root), then c,
 * d and k (the city text). J1.m_2 is its name in the shrunk build.
 */
public class ItemBinding implements ViewBinding {
    public final View b;
    public final View root;
    public final View c;
    public final View d;
    public final View k;

    public ItemBinding(View root, View c, View d, View k) {
        this.b = root;
        this.root = root;
        this.c = c;
        this.d = d;
        this.k = k;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
