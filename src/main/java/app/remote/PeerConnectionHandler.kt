/*
 * Loads the script on the default dispatcher, then drops the result if pendingPeerId has changed
 * during the load.
 */
package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the peer's script; if the peer is still the one being connected, records both and refreshes the session and screens. */
suspend fun ZalvalixController.handlePeerConnected(peer: Peer) {
    val script = withContext(Dispatchers.Default) { state.parse(client.scriptText ?: "") }
    if (pendingPeerId != peer.id) return
    peerState.value = peer
    scriptState.value = script
    session?.let { session ->
        session.controller.currentScript()?.let { session.voice?.setScript(it) }
        session.restartVoice()
    }
    updateScreens()
    syncRemote()
}
