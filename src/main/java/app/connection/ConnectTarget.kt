/*
 * What PairingClient.connect dials: the computer's addresses, tried in order, its port and name,
 * the name it was saved under when paired before, the certificate fingerprint to pin and the
 * pairing pin from the scanned link, if any.
 */
package app.connection

/** A computer to connect to. */
data class ConnectTarget(
    val port: Int,
    val name: String,
    val savedName: String?,
    val fingerprint: String?,
    val pin: String?,
    val hosts: List<String>,
)
