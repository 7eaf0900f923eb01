/*
 * A computer paired in the app's other version: its id and its name.
 */
package playback;

public final class PairedDevice {
    public final String id;
    public final String name;

    public PairedDevice(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
