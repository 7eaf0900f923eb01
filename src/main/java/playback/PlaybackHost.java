/*
 * The playback host of the app's other version, as its size callback reads it: the pairing
 * client it keeps, null while there is none.
 */
package playback;

public abstract class PlaybackHost {
    public PairingClient pairingClient;
}
