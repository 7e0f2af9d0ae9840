// Stand-in for Material Components' PasswordToggleEndIconDelegate (not served), as far as ActionClickListener kind 3 reads it.
package W2;

import android.widget.EditText;

public abstract class v_2 {
    public EditText f;

    public abstract void q();
}
