package A0;

import kotlin.NoWhenBranchMatchedException;

// kotlin.NoWhenBranchMatchedException under its R8 name.
public final class c_2 extends NoWhenBranchMatchedException {
}
