/*
 * Returns Boolean.FALSE when the long in the s_2 argument equals 16, and y_2.x of that long
 * otherwise.
 */
package app.state;

import U3.e_2;
import m0.s_2;
import m0.y_2;

public final class NullableUnitMapper implements e_2 {
    public static final NullableUnitMapper INSTANCE = new NullableUnitMapper();

    @Override
    public Object h(Object a, Object b) {
        long packed = ((s_2) b).a;
        if (packed == 16) {
            return Boolean.FALSE;
        }
        return y_2.x(packed);
    }
}
