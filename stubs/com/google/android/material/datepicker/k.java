// Stand-in for a Material Components date-picker class (not served), as far as ActionClickListener kind 4 calls it.
package com.google.android.material.datepicker;

public abstract class k {
    public abstract void S();
}
