package J1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemBinding;
import com.welnenor.reliableway.lkk.R;

/** ItemBinding of result_recommend_item under its shrunk name: c the button text, d the flag, k the city. */
public final class m_2 extends ItemBinding {

    public m_2(ConstraintLayout root, TextView button, ImageView flag, TextView city) {
        super(root, button, flag, city);
    }

    /** Inflates the row into parent's context without attaching it; a missing view names its id. */
    public static m_2 b(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.result_recommend_item, parent, false);
        int id = R.id.connect_result_text;
        TextView button = ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = R.id.img;
            ImageView flag = ViewBindings.findChildViewById(root, id);
            if (flag != null) {
                id = R.id.tv_city_name;
                TextView city = ViewBindings.findChildViewById(root, id);
                if (city != null) {
                    return new m_2((ConstraintLayout) root, button, flag, city);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
