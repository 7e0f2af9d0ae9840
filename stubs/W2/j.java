// Stand-in for Material Components' DropdownMenuEndIconDelegate (package-private in the served library, so out of the app's reach), as far as ActionClickListener kind 2 calls it.
package W2;

public abstract class j {
    public abstract void u();
}
