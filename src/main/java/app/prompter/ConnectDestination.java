/*
 * The screen that connects the phone to a computer: pairing by a scanned link, the computers found
 * on the network, and how the connection stands.
 */
package app.prompter;

public final class ConnectDestination extends ScreenRoute {
    public static final ConnectDestination INSTANCE = new ConnectDestination();

    private ConnectDestination() {
    }

    @Override
    public final String toString() {
        return "ConnectDestination";
    }
}
