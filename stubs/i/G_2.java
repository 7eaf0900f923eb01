/*
 * Stand-in for androidx.collection's MutableObjectList: a adds an element at the end.
 */
package i;

import java.util.ArrayList;

public final class G_2 {
    public final ArrayList<Object> elements = new ArrayList<>();

    public boolean a(Object element) {
        return this.elements.add(element);
    }
}
