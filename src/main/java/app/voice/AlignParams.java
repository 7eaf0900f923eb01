/*
 * Immutable search window and acceptance thresholds for one alignment. PhraseMatcher.findBestFit
 * scans script indices from from (inclusive) up to to (exclusive). It then rejects its best fit if
 * the score is below minScore or the matched count is below minMatched.
 */
package app.voice;

import hashing.Bindings;

public final class AlignParams {

    public final int from;
    public final int to;
    public final int minMatched;
    public final double minScore;

    /**
     * The fourth argument is stored as minScore.
     */
    public AlignParams(int from, int to, int minMatched, double minimumLocalPenalty) {
        this.from = from;
        this.to = to;
        this.minMatched = minMatched;
        this.minScore = minimumLocalPenalty;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AlignParams) {
                AlignParams window2 = (AlignParams) o;
                // Double.compare treats two NaN scores as equal and keeps 0.0 and -0.0 apart,
                // which agrees with Double.hashCode in hashCode.
                if (this.from == window2.from && this.to == window2.to && this.minMatched == window2.minMatched && Double.compare(this.minScore, window2.minScore) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Double.hashCode(this.minScore) + Bindings.hashInt(this.minMatched, Bindings.hashInt(this.to, Integer.hashCode(this.from) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "Window(from=" + this.from + ", to=" + this.to + ", minMatched=" + this.minMatched + ", minScore=" + this.minScore + ")";
    }
}
