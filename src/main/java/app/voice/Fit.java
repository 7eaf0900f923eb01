/*
 * Result of one local alignment. end is the script index of the last aligned word, score is the
 * alignment score without the distance penalty, and matched counts the pairs with similarity of at
 * least 0.6.
 */
package app.voice;

public final class Fit {

    public final int end;
    public final double score;
    public final int matched;

    /**
     * Arguments come in the order score, end, matched, unlike the field order.
     */
    public Fit(double score, int end, int matched) {
        this.end = end;
        this.score = score;
        this.matched = matched;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fit)) {
            return false;
        }
        Fit segmentScript = (Fit) obj;
        if (this.end != segmentScript.end) {
            return false;
        }
        if (Double.compare(this.score, segmentScript.score) != 0) {
            return false;
        }
        return this.matched == segmentScript.matched;
    }

    public int hashCode() {
        return Integer.hashCode(this.matched) + ((Double.hashCode(this.score) + (Integer.hashCode(this.end) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Fit(end=" + this.end + ", score=" + this.score + ", matched=" + this.matched + ")";
    }
}
