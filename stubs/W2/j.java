// Stand-in for Material Components' DropdownMenuEndIconDelegate (not served), as far as ActionClickListener kind 2 calls it.
package W2;

public abstract class j {
    public abstract void u();
}
