/*
 * An immutable snapshot of nine prompter settings: playing, mode, slideUnit, blackout, countdown,
 * banner, corner, progress and follow. Two snapshots are equal only when every field matches.
 * hashCode folds the same nine fields, so equal snapshots hash alike. toString lists them in
 * constructor order.
 */
package app.remote2;

import format.MessageFormat;
import hashing.Bindings;

public final class RemotePrompterState {
    public final boolean blackout;
    public final String corner;
    public final int countdown;
    public final boolean follow;
    public final String mode;
    public final boolean playing;
    public final float progress;
    public final String slideUnit;
    public final String banner;

    /**
     * Arguments come in the same order that equals, hashCode and toString use.
     */
    public RemotePrompterState(boolean playing, String mode, String slideUnit, boolean blackout, int countdown, String banner, String corner, float progress, boolean follow) {
        this.playing = playing;
        this.mode = mode;
        this.slideUnit = slideUnit;
        this.blackout = blackout;
        this.countdown = countdown;
        this.banner = banner;
        this.corner = corner;
        this.progress = progress;
        this.follow = follow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemotePrompterState)) {
            return false;
        }
        RemotePrompterState remotePrompterState = (RemotePrompterState) obj;
        // progress is compared with Float.compare rather than ==. As a result, two NaN values
        // count as equal, while 0.0 and -0.0 count as different.
        if (this.playing != remotePrompterState.playing || !kotlin.jvm.internal.Intrinsics.areEqual(this.mode, remotePrompterState.mode) || !kotlin.jvm.internal.Intrinsics.areEqual(this.slideUnit, remotePrompterState.slideUnit) || this.blackout != remotePrompterState.blackout || this.countdown != remotePrompterState.countdown || !kotlin.jvm.internal.Intrinsics.areEqual(this.banner, remotePrompterState.banner) || !kotlin.jvm.internal.Intrinsics.areEqual(this.corner, remotePrompterState.corner) || Float.compare(this.progress, remotePrompterState.progress) != 0 || this.follow != remotePrompterState.follow) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // mode and slideUnit are hashed directly and must not be null here. The fold order is
        // playing, mode, slideUnit, blackout, countdown, then banner, corner, progress and follow
        // below.
        int hashInt = Bindings.hashInt(this.countdown, Bindings.hashBoolean(MessageFormat.hashString(this.slideUnit, MessageFormat.hashString(this.mode, Boolean.hashCode(this.playing) * 31, 31), 31), 31, this.blackout), 31);
        String str = this.banner;
        // banner and corner may be null and then contribute 0 instead of throwing.
        int hashCode = (hashInt + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.corner;
        return Boolean.hashCode(this.follow) + Bindings.hashFloat(this.progress, (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        return "RemotePrompterState(playing=" + this.playing + ", mode=" + this.mode + ", slideUnit=" + this.slideUnit + ", blackout=" + this.blackout + ", countdown=" + this.countdown + ", banner=" + this.banner + ", corner=" + this.corner + ", progress=" + this.progress + ", follow=" + this.follow + ")";
    }
}
