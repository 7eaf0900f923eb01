/*
 * The connection states of this folder (Connecting, Pending, Connected, Reconnecting,
 * IdentityChanged, Stopped) under their common name. They are states of the phone's connection to
 * a computer, so they are ConnectionStatus values that ZalvalixController.status holds.
 */
package app.remote2;

public abstract class ConnectionState extends app.remote.ConnectionStatus {
}
