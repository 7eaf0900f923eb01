/*
 * Immutable triple of a script index, a heard index and their similarity, with equality and
 * hashing over all three fields.
 */
package app.voice;

import hashing.Bindings;

public final class PathStep {

    public final int script;
    public final int heard;
    public final double sim;

    /**
     * Similarity comes first in the constructor although it is the last field.
     */
    public PathStep(double sim, int script, int heard) {
        this.script = script;
        this.heard = heard;
        this.sim = sim;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PathStep)) {
            return false;
        }
        PathStep pathStep = (PathStep) o;
        if (this.script != pathStep.script) {
            return false;
        }
        if (this.heard != pathStep.heard) {
            return false;
        }
        // Double.compare makes NaN similarities equal and separates 0.0 from -0.0, matching
        // Double.hashCode below.
        return Double.compare(this.sim, pathStep.sim) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.sim) + Bindings.hashInt(this.heard, Integer.hashCode(this.script) * 31, 31);
    }

    @Override
    public String toString() {
        return "PathStep(script=" + this.script + ", heard=" + this.heard + ", sim=" + this.sim + ")";
    }
}
