/*
 * The pairing client of the app's other version, as its callbacks read it: the viewport size it
 * last stored, whether it is connected, the paired computer's name, and sending the viewport over
 * its connection.
 */
package playback;

public abstract class PairingClient {
    public int viewportWidth;
    public int viewportHeight;
    public boolean connected;
    public String peerName;

    public abstract void sendViewport();
}
