/*
 * Comparator whose kind picks the order: 0 sorts Word by y descending, 1 sorts Word by left
 * ascending, and any other value sorts Point by x ascending.
 */
package app.markdown;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// kind 값에 따라 서로 다른 필드로 정렬하는 비교자
public final class ValueComparator implements Comparator {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                // Passing b before a reverses the order, so larger y comes first.
                return ComparisonsKt.compareValues(((Word) b).y, ((Word) a).y);
            case 1:
                return ComparisonsKt.compareValues(((Word) a).left, ((Word) b).left);
            default:
                return ComparisonsKt.compareValues(((Point) a).x, ((Point) b).x);
        }
    }
}
