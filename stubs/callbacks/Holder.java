/*
 * Stand-in for the Compose holder the merged callback's last kind captures, under the name the
 * code uses: callback is what it keeps.
 */
package callbacks;

public final class Holder {
    public final Callback callback;

    public Holder(Callback callback) {
        this.callback = callback;
    }
}
