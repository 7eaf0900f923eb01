/*
 * Value type whose equality and hash cover all three fields: position, cue and block index.
 */
package app.prompter;

import format.MessageFormat;
import checks.Checks;
import app.markup.Segment;

/**
 * Where a cue sits in the laid-out column: its [y], the [cue] itself and the index of the block it
 * belongs to.
 */
public final class LaidCue {
  public final float y;
  public final Segment cue;

  public final int blockIndex;

  public LaidCue(float y, Segment cue, int blockIndex) {
    this.y = y;
    this.cue = cue;
    this.blockIndex = blockIndex;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LaidCue)) {
      return false;
    }
    LaidCue that = (LaidCue) obj;
    // Float.compare keeps equals consistent with Float.hashCode. NaN equals NaN, while 0.0 and
    // -0.0 count as different.
    return Float.compare(this.y, that.y) == 0
        && Checks.areEqual(this.cue, that.cue)
        && this.blockIndex == that.blockIndex;
  }

  @Override
  public final int hashCode() {
    // Combines as (hash(y) * 31 + cue.hashCode()) * 31 + blockIndex, so cue must be non-null for
    // hashing.
    int result = Float.hashCode(this.y) * 31;
    return Integer.hashCode(this.blockIndex) + ((this.cue.hashCode() + result) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LaidCue(y=");
    sb.append(this.y);
    sb.append(", cue=");
    sb.append(this.cue);
    sb.append(", block=");
    return MessageFormat.finishInt(sb, this.blockIndex, ")");
  }
}
