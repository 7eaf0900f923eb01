/*
 * Holds one static value, created once at class initialization.
 */
package app.prompter;

import B4.r_2;
import O.y_2;
import X3.a_2;

public abstract class LazyHolder {
    public static final r_2 VALUE = a_2.a(new y_2(18));
}
