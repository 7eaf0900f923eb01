/*
 * The remote screen's session, kept on ZalvalixController.session while that screen is shown: the
 * note shown in place of the banner, the first step of leaving the screen, the phone's listening
 * for the computer, which the screen's indicator shows and leaving stops, and where the view is
 * scrolled to in the laid-out script. sendAction asks the computer to perform one of its actions.
 * While the computer asks for voice, the session is the prompter its voice follow drives: the
 * place of the word heard is where each frame (advance) eases the view to.
 */
package app.remote

import app.prompter.CommandHelp
import app.prompter.PrompterController
import app.prompter.PrompterHost
import app.prompter.ScrollMode
import app.prompter.VoiceSettings
import kotlin.math.exp
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The state of one remote screen session over its controller. */
class SessionState(val controller: ZalvalixController) : PrompterHost {
    /** A short note shown where the banner goes while there is none; MessageEffect clears it. */
    @JvmField val message = R.h0_2<String?>(null)

    /** Set by the first of the two steps that leave the screen (LeaveAction); cancelling clears it. */
    @JvmField val confirmLeave = R.h0_2(false)

    @JvmField val control = Control()

    @JvmField val position = Position()

    /** The computer's script laid out on this phone, once ScrollPositionUpdater has laid it out. */
    var layout: app.prompter.TextLayout? = null

    /** Voice follow of the computer's script while the computer offers voice; null otherwise. */
    var voice: app.prompter.PrompterController? = null

    val voiceEnabled: Boolean get() = voice != null

    /** The word index and heard text last reported to the computer (VoiceListeningReporter). */
    var lastWord = -1
    var lastHeard: String? = null

    /** Where voice follow wants the view: the place of the word after the one heard; null for none. */
    private var heardOffset: Float? = null

    /** Whether the computer asks for voice: its mode is Voice, or its voice message said on. */
    val voiceAsked: Boolean
        get() = LookUtils.parseScrollMode(controller.remoteState.value.mode) == ScrollMode.Voice || controller.voiceOn.value

    /** Where the shown view is scrolled to, in the layout's units. */
    @JvmField val scroller = Scroller()

    /** Asks the computer to perform the named action: {"t":"do","action":...}. */
    fun sendAction(action: String) {
        controller.client.send(buildJsonObject {
            put("t", "do")
            put("action", action)
        })
    }

    /**
     * Stops voice follow, and while the computer asks for voice starts it anew over the computer's
     * script with the app's voice engine, asking for the microphone as the prompter does.
     */
    fun restartVoice() {
        control.stop()
        if (!voiceAsked) return
        val engine = controller.state.platform.voiceEngine as VoskEngine?
        // Heard commands run later on the main thread, as on the prompter.
        val voice = PrompterController(engine, this, { event: Function0<*> -> controller.state.scope.launch { event() } },
            { System.currentTimeMillis() })
        controller.currentScript()?.let { voice.setScript(it) }
        this.voice = voice
        PrompterController.start(voice)
    }

    /** One frame: the view eases toward the place of the word heard, with glide / 3 as time constant, as the prompter's does. */
    fun advance(nanos: Long) {
        val target = heardOffset ?: return
        val glide = pageStyle.glide
        val dt = minOf(nanos / 1e9f, 0.1f)
        position.moveTo(position.offset + (target - position.offset) * if (glide <= 0f) 1f else 1f - exp(-dt / (glide / 3f)))
        scroller.scrollTo(position.offset)
    }

    /** A heard command that is no voice follow command of its own runs as the computer's action. */
    override fun handleKey(id: String): String? {
        val command = CommandHelp.COMMANDS[id] as Pair<*, *>? ?: return null
        sendAction(id)
        return command.first as String
    }

    override fun seekTo(position: Float) {
        this.position.moveTo(position)
        scroller.scrollTo(this.position.offset)
    }

    override fun showMessage(message: String) {
        this.message.value = message
    }

    override fun getPageStyle(): VoiceSettings = controller.state.settings.voice

    override fun onScroll(lines: Int) {
        layout?.let { seekTo(position.offset + lines * it.defaultLineHeight) }
    }

    /** The screen redraws as the session's states change, so there is nothing more to refresh. */
    override fun refresh() {}

    override fun setPaceOverride(pace: Float?) {
        heardOffset = pace
    }

    override fun indexAt(y: Float): Int? = layout?.lineForY(y)

    override fun setStatus(message: String) = showMessage(message)

    override fun heightOf(index: Int): Float? = layout?.lineOffset(index)

    override fun currentSpeed(): Float = heardOffset ?: position.offset

    /** Voice while the computer asks for it, else the computer's mode. */
    override fun getMode(): ScrollMode =
        if (voiceAsked) ScrollMode.Voice else LookUtils.parseScrollMode(controller.remoteState.value.mode)

    /** The view does not move by itself, so there is no motion to clear. */
    override fun resetPosition() {}

    override fun getLineHeight(): Float? = layout?.defaultLineHeight

    /** Whether the phone is listening for the computer in this session: while its voice follow listens. */
    inner class Control {
        val isActive: Boolean get() = voice?.isFollowing() == true

        /** Stops voice follow and lets it go. */
        fun stop() {
            voice?.reset()
            voice = null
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
