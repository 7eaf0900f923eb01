/*
 * What a scanned pairing link carries, as ZalvalixController.handleUrl reads it: the computer's
 * addresses and port, and its certificate fingerprint, name and pairing pin where the link has them.
 */
package app.remote

/** The contents of a pairing link. */
data class PairingCode(
    val hosts: List<String>,
    val port: Int,
    val fingerprint: String?,
    val name: String?,
    val pin: String?,
)
