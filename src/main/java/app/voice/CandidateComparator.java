/*
 * Comparator whose behaviour is fixed by mode: 0 orders Candidate objects by position, and any
 * other value orders Segment objects by their item count.
 */
package app.voice;

import java.util.Comparator;

import core.IntCompare;

public final class CandidateComparator implements Comparator {

    public final int mode;

    public CandidateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                return IntCompare.compare(((Candidate) obj).position, ((Candidate) obj2).position);
            }
            default: {
                // Passing the second segment first reverses IntCompare's order.
                return IntCompare.compare(((Segment) obj2).items.size(), ((Segment) obj).items.size());
            }
        }
    }
}
