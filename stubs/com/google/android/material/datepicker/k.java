// Stand-in for a Material Components date-picker internal (its R8 name; not in the served library's public API), as far as ActionClickListener kind 4 calls it.
package com.google.android.material.datepicker;

public abstract class k {
    public abstract void S();
}
