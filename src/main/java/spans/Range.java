/*
 * The inline link range under the name the transcript parser builds it by: an IndexFactory.
 */
package spans;

import ranges.IndexFactory;

public final class Range extends IndexFactory {

    public Range(int labelEnd, int end) {
        super(labelEnd, end);
    }
}
