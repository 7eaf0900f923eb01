/*
 * ZalvalixController's connection to a computer. It is made with the phone's services, the
 * fingerprint of the phone's identity, which the computer knows the phone by, the controller's
 * updateDiscovery and updateScreens to call as its state and the connected computer's script
 * change, and the PairingEvents it reports to. Dialling a computer and the messages exchanged
 * with it are the connection protocol, which is not written yet: connect, announce, endSession
 * and send say so.
 */
package app.remote

import app.connection.ConnectTarget
import app.phone.PairingEvents
import app.phone.PhoneController
import kotlinx.serialization.json.JsonObject

/** The phone's client of a computer's remote connection. */
class PairingClient(
    val phone: PhoneController,
    val fingerprint: String,
    val updateDiscovery: () -> Unit,
    val events: PairingEvents,
    val updateScreens: () -> Unit,
    val controller: ZalvalixController,
) {
    /** The computers paired before; a pairing that completes adds its computer. */
    val savedHosts = ArrayList<Peer>()

    /** Whether a connection to a computer is open. */
    @JvmField var isConnected = false

    /** Connects to the target, or reconnects to it after the connection was lost. */
    fun connect(target: ConnectTarget, reconnect: Boolean) {
        TODO("connecting to ${target.name} needs the connection protocol")
    }

    /** Tells the connected computer whether the prompter is shown, by the user or not, and for which peer. */
    fun announce(shown: Boolean, byUser: Boolean, peerId: String?) {
        TODO("announcing to the computer needs the connection protocol")
    }

    /** Tells the connected computer that this phone's session has ended, and why. */
    fun endSession(reason: String) {
        TODO("ending the session on the computer needs the connection protocol")
    }

    /** Sends one message to the connected computer. */
    fun send(message: JsonObject) {
        TODO("sending to the computer needs the connection protocol")
    }
}
