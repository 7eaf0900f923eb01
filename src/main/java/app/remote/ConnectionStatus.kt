/*
 * Where the phone's connection to a computer stands, as ZalvalixController.status shows it. While
 * it is Searching, ZalvalixController.updateDiscovery keeps NSD discovery running.
 */
package app.remote

/** The state of the connection to a computer. */
abstract class ConnectionStatus {
    /** Not connected and not looking for a computer. */
    data object Idle : ConnectionStatus()

    /** Looking for a computer on the network. */
    data object Searching : ConnectionStatus()
}
