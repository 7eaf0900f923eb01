/*
 * Immutable snapshot of a remote playback position: block index, fraction within the block, slide,
 * a millisecond count and a playing flag, with value-style equals, hashCode and toString.
 */
package app.remote;

public final class RemotePos {
    public final int block;
    public final float fraction;
    public final int slide;
    public final long ms;
    public final boolean playing;

    public RemotePos(int block, float fraction, int slide, long ms, boolean playing) {
        this.block = block;
        this.fraction = fraction;
        this.slide = slide;
        this.ms = ms;
        this.playing = playing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemotePos)) {
            return false;
        }
        RemotePos remotePos = (RemotePos) other;
        int otherBlock = remotePos.block;
        if (this.block != otherBlock) {
            return false;
        }
        // Float.compare makes two NaN fractions equal and treats 0.0 and -0.0 as different, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(fraction, remotePos.fraction) != 0) {
            return false;
        }
        if (slide != remotePos.slide) {
            return false;
        }
        if (ms != remotePos.ms) {
            return false;
        }
        return playing == remotePos.playing;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combination runs over the same five fields that equals compares,
        // so equal positions always hash equally.
        int result = Integer.hashCode(this.block) * 31;
        result = (Float.hashCode(fraction) + result) * 31;
        result = (Integer.hashCode(this.slide) + result) * 31;
        result = (Long.hashCode(ms) + result) * 31;
        return Boolean.hashCode(playing) + result;
    }

    @Override
    public final String toString() {
        return "RemotePos(block=" + block + ", fraction=" + fraction + ", slide=" + slide + ", ms=" + ms + ", playing=" + playing + ")";
    }
}
