/*
 * Immutable value for one heard word, carrying three doubles (start, end and confidence), with
 * equality and hashing over all four fields.
 */
package app.voice;


import kotlin.jvm.internal.Intrinsics;

public final class HeardWord {

    public final String word;
    public final double start;
    public final double end;
    public final double confidence;

    public HeardWord(String word, double start, double end, double confidence) {
        this.word = word;
        this.start = start;
        this.end = end;
        this.confidence = confidence;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeardWord)) {
            return false;
        }
        HeardWord other = (HeardWord) obj;
        if (!Intrinsics.areEqual(this.word, other.word)) {
            return false;
        }
        // For start, end and confidence, Double.compare treats NaN as equal to itself and 0.0 as
        // different from -0.0, so equal objects also get equal Double.hashCode values.
        if (Double.compare(this.start, other.start) != 0) {
            return false;
        }
        if (Double.compare(this.end, other.end) != 0) {
            return false;
        }
        return Double.compare(this.confidence, other.confidence) == 0;
    }

    public int hashCode() {
        // word must be non-null for hashing, although equals accepts null through
        // Intrinsics.areEqual.
        return Double.hashCode(this.confidence) + ((Double.hashCode(this.end) + ((Double.hashCode(this.start) + (this.word.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "HeardWord(word=" + this.word + ", start=" + this.start + ", end=" + this.end + ", confidence=" + this.confidence + ")";
    }
}
