/*
 * An immutable value holding a playback position (block, fraction within it, slide, milliseconds
 * and a playing flag), with equality and hashing over all five fields.
 */
package app.remote2;

import hashing.HashCodes;

/**
 * Playback position: block, fraction within it, slide, time in ms and whether it is playing.
 */
public final class RemotePos {
    public final int block;
    public final float fraction;
    public final int slide;
    public final long ms;
    public final boolean playing;

    public RemotePos(int block, float fraction, int slide, long ms, boolean playing) {
        this.block = block; this.fraction = fraction; this.slide = slide; this.ms = ms; this.playing = playing;
    }

    /**
     * The fraction is compared with Float.compare rather than ==, so two NaN fractions count as
     * equal while 0.0 and -0.0 do not, which keeps equals consistent with a bit-based hash.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemotePos)) return false;
        RemotePos r = (RemotePos) o;
        if (block != r.block) return false;
        if (Float.compare(fraction, r.fraction) != 0) return false;
        if (slide != r.slide) return false;
        if (ms != r.ms) return false;
        return playing == r.playing;
    }

    /**
     * Folds every field that equals compares into the hash, so equal positions always hash alike.
     */
    @Override public final int hashCode() {
        int result = Integer.hashCode(block) * 31;
        result = HashCodes.mixFloat(fraction, result, 31);
        result = HashCodes.mixLong(HashCodes.mixInt(slide, result, 31), 31, ms);
        return Boolean.hashCode(playing) + result;
    }

    @Override public final String toString() {
        return "RemotePos(block=" + block + ", fraction=" + fraction + ", slide=" + slide + ", ms=" + ms + ", playing=" + playing + ")";
    }
}
