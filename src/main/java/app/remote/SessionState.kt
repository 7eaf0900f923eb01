/*
 * The remote screen's session, kept on ZalvalixController.session while that screen is shown: the
 * note shown in place of the banner, the first step of leaving the screen, the phone's listening
 * for the computer, which the screen's indicator shows and leaving stops, and where the view is
 * scrolled to in the laid-out script. sendAction asks the computer to perform one of its actions.
 */
package app.remote

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The state of one remote screen session over its controller. */
class SessionState(val controller: ZalvalixController) {
    /** A short note shown where the banner goes while there is none; MessageEffect clears it. */
    @JvmField val message = R.h0_2<String?>(null)

    /** Set by the first of the two steps that leave the screen (RemoteAction2); cancelling clears it. */
    @JvmField val confirmLeave = R.h0_2(false)

    @JvmField val control = Control()

    @JvmField val position = Position()

    /** The computer's script laid out on this phone, once ScrollPositionUpdater has laid it out. */
    var layout: app.prompter.TextLayout? = null

    /** Voice follow of the computer's script while the computer offers voice; null otherwise. */
    var voice: app.prompter.PrompterController? = null

    val voiceEnabled: Boolean get() = voice != null

    /** Where the shown view is scrolled to, in the layout's units. */
    @JvmField val scroller = Scroller()

    /** Asks the computer to perform the named action: {"t":"do","action":...}. */
    fun sendAction(action: String) {
        controller.client.send(buildJsonObject {
            put("t", "do")
            put("action", action)
        })
    }

    /** Whether the phone is listening for the computer in this session. */
    class Control {
        private val active = R.h0_2(false)

        val isActive: Boolean get() = active.value

        fun stop() {
            active.value = false
        }
    }

    /**
     * Where the view is scrolled to in the laid-out script, in the layout's units, and how far the
     * content and the view reach. moveTo keeps the offset between the top and the end of the
     * content.
     */
    class Position {
        private val state = R.h0_2(0f)

        var contentHeight = 0f
        var viewportHeight = 0f

        val offset: Float get() = state.value

        fun moveTo(offset: Float) {
            state.value = offset.coerceIn(0f, maxOf(0f, contentHeight))
        }
    }

    /** The shown view's scroll offset. */
    class Scroller {
        private val state = R.h0_2(0f)

        val offset: Float get() = state.value

        fun scrollTo(offset: Float) {
            state.value = offset
        }
    }
}
