/*
 * Stand-in for Compose's KeyboardOptions: the keyboard type (1 Text, 3 Number, 5 Uri, 6 Email...)
 * a text field asks for, made with a defaults mask as the real constructor is.
 */
package z;

public final class P_2 {
    public final int keyboardType;

    public P_2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
