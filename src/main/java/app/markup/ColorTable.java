/*
 * The colour names a colour tag such as "{red}" may use, each mapped to its "#RRGGBB" code.
 */
package app.markup;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ColorTable extends LinkedHashMap {

    public ColorTable(Map colors) {
        super(colors);
    }
}
