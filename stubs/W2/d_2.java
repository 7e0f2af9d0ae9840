// Stand-in for Material Components' ClearTextEndIconDelegate (not served), as far as ActionClickListener kind 1 reads it.
package W2;

import android.widget.EditText;

public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
