/*
 * Restarts voice recognition once, then polls it every 100 ms until the scope is cancelled. When
 * the word index or heard text differs from the pair cached on the session, it stores the new
 * pair. It then sends a JSON "voice" message through the controller's client, but only for a
 * non-negative word index.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** While voice mode is on, sends the current word, heard text and mic level to the peer every 100 ms when they change. */
class VoiceListeningReporter(
    private val enabled: Boolean,
    private val session: SessionState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (enabled) session.restartVoice()
        while (enabled && scope.isActive) {
            delay(100L)
            val voice = session.voice!!
            voice.updateProgress()
            val word = voice.position
            val heard = voice.lastText.value as String?
            // The cache is updated even when nothing is sent, so a negative index is not
            // re-checked until it changes.
            if (word != session.lastWord || heard != session.lastHeard) {
                session.lastWord = word
                session.lastHeard = heard
                if (word >= 0) {
                    val client = session.controller.client
                    val level = voice.progressTracker.float
                    val payload = buildJsonObject {
                        put("t", "voice")
                        put("state", "listening")
                        put("word", word)
                        // Null or empty text omits the key; longer text is cut to its last 200
                        // characters.
                        heard?.takeIf { it.isNotEmpty() }?.let { put("heard", it.takeLast(200)) }
                        put("level", level.coerceIn(0f, 1f))
                    }
                    client.send(payload)
                }
            }
        }
    }
}
