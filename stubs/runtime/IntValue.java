/*
 * Stand-in for Compose's int state (mutableIntStateOf) under the name the code uses: getInt reads
 * and setInt writes the int, and getValue and setValue do the same boxed, as MutableIntState's
 * value does. It is the mangled int state (R.e0_2), so it reports writes the same
 * way and passes to code that takes that name.
 */
package runtime;

public class IntValue extends R.e0_2 {
    public IntValue(int value) {
        super(value);
    }

    public int getInt() {
        return g();
    }

    public void setInt(int value) {
        h(value);
    }

    public Integer getValue() {
        return g();
    }

    public void setValue(Integer value) {
        h(value);
    }
}
