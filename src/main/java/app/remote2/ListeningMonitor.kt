/*
 * Polls the speech controller every 100 ms while auto-start is on and the scope is active.
 * Whenever the recognised word index or the heard text changes, it sends a JSON "voice" message to
 * the paired computer. The last reported pair is stored back on the view model, so an unchanged
 * pair sends nothing.
 */
package app.remote2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ListeningMonitor(
    private val autoStart: Boolean,
    private val speechState: RemoteViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // State is synced once up front, and only when auto-start is on; without auto-start
        // nothing else runs.
        if (autoStart) speechState.syncState()
        if (!autoStart || !scope.isActive) return
        delay(100)
        while (true) {
            val vc = speechState.controller
            vc.updateLevel()
            val idx = vc.currentWordIndex
            val text = vc.statusText.value
            // Only report to the computer when the word or the heard text changed.
            if (idx != speechState.stateCode || text != speechState.label) {
                speechState.stateCode = idx
                speechState.label = text
                // A negative index is recorded but not sent, so a later change back to a real word
                // is still reported.
                if (idx >= 0) {
                    val hub = speechState.pairing.hub
                    val level = vc.levelState.floatValue
                    hub.sendMessage(buildJsonObject {
                        put("t", "voice")
                        put("state", "listening")
                        put("word", idx)
                        // Heard text is capped at 200 characters and the level is clamped to 0..1,
                        // so 1.3 is sent as 1.
                        if (!text.isNullOrEmpty()) put("heard", text.take(200))
                        put("level", level.coerceIn(0f, 1f))
                    })
                }
            }
            if (!autoStart || !scope.isActive) return
            delay(100)
        }
    }
}
