package P0;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemBinding;

/** ItemBinding of recommend_vpn_item under its shrunk name: c the button text, d the flag, k the city. */
public final class h_2 extends ItemBinding {

    public h_2(ConstraintLayout root, TextView button, ImageView flag, TextView city, int kind) {
        super(root, button, flag, city);
    }
}
