// Stand-in for Material Components' ClearTextEndIconDelegate (package-private in the served library, so out of the app's reach), as far as ActionClickListener kind 1 reads it.
package W2;

import android.widget.EditText;

public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
