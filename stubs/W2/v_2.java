// Stand-in for Material Components' PasswordToggleEndIconDelegate (package-private in the served library, so out of the app's reach), as far as ActionClickListener kind 3 reads it.
package W2;

import android.widget.EditText;

public abstract class v_2 {
    public EditText f;

    public abstract void q();
}
