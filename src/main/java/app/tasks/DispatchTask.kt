package app.tasks

import android.app.PendingIntent
import android.app.RemoteAction
import android.media.AudioRecord
import android.net.nsd.NsdManager
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.animation.AnimationTiming
import app.brush.ShadedPaint
import app.channels.FailedResult
import app.channels.MessageQueue
import app.compat.ActivityOptionsHelper
import app.concurrent.TaskHandle
import app.concurrent.TaskScope
import app.content.Defaults
import app.content.Resource
import xml.M4_2
import app.core.Bundles
import app.core.DescriptorBuilders
import app.core.Interpolation
import app.descriptors.ObjectKind
import app.descriptors.TypeDescriptor
import app.drawing.DrawingElement
import app.events.QueuedEvent
import app.geometry.Area
import app.geometry.PackedPoint
import app.geometry.PackedSize
import app.input.InputSession
import app.input.InputTarget
import app.layout.LayoutElement
import app.modifier.AttachableNode
import app.motion.MotionDefaults
import app.noderefs.NodeOps
import app.nodes.LocatorNode
import app.nodes.NodeLocators
import app.overscroll.OverscrollEffectFactory
import app.overscroll.OverscrollLocals
import app.overscroll.OverscrollNode
import app.overscroll.OverscrollSettings
import app.progress.ProgressDefaults
import app.progress.ProgressState
import app.scripts.AssetService
import app.remote.PostTask
import app.phone.PhoneController
import app.scripts.ScriptRepository
import app.remote.VoskEngine
import app.saving.SaveableEntry
import app.saving.SavedStateEntry
import app.session.SessionState
import app.snapshot.ScopeMap
import app.snapshot.StateObserver
import app.state.ValueState
import app.text.TextController
import app.units.Dimension
import app.widgets.Widget
import app.work.HostCallback
import app.work.TaskHost
import com.siggysoft.zalvalix.android.MainActivity

/**
 * Runs one of several unrelated actions chosen by kind. Subject is cast to the type that kind
 * expects, so a mismatched subject throws ClassCastException, and any unlisted kind falls through
 * to a nullable Area cast.
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
) : () -> Any? {

    /**
     * Kinds that only act for their side effects return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val serializer = subject as ObjectSchema
                // Builds a descriptor named "kotlin.Unit" with no element descriptors.
                DescriptorBuilders.buildDescriptor("kotlin.Unit", ObjectKind, arrayOf<TypeDescriptor>(), SchemaInitializer(0, serializer))
            }
            1 -> (subject as Widget).currentValue()
            2 -> { (subject as Resource).close(); Unit }
            3 -> {
                val pendingIntent = (subject as RemoteAction).actionIntent
                sendTextPendingIntent(pendingIntent)
                Unit
            }
            4 -> {
                val host = subject as TaskHost
                // The callback runs on the host's executor, not on the calling thread.
                host.executor().execute(HostCallback(host, 0))
                Unit
            }
            5 -> {
                val node: AttachableNode = subject as LocatorNode
                // A detached node is never located; it yields the DETACHED default instead.
                if (node.attached) NodeLocators.locate(node) else Defaults.DETACHED
            }
            6 -> (subject as Array<*>).iterator()
            // "input_method" is the Context.INPUT_METHOD_SERVICE name.
            7 -> ((subject as InputSession).view as View).context.getSystemService("input_method") as InputMethodManager
            // false opens the connection as a non-full editor.
            8 -> BaseInputConnection((subject as InputTarget).view, false)
            9 -> {
                val element = subject as LayoutElement
                // Clears pending first, then marks semantics, layout and draw dirty.
                element.pending = null
                NodeOps.markSemanticsDirty(element)
                NodeOps.markLayoutDirty(element)
                NodeOps.markDrawDirty(element)
                true
            }
            10 -> {
                val converter = MotionDefaults.POINT_CONVERTER
                val packed = ((subject as ValueState<*>).value as PackedPoint).packed
                PackedPoint(packed)
            }
            11 -> {
                val context = (subject as ScriptRepository).activity as MainActivity
                val model = AssetService()
                // Also sets the shared M4_2.a as a side effect; the returned model is
                // always new.
                M4_2.a = context.applicationContext.applicationContext.assets
                model
            }
            // "servicediscovery" is the Context.NSD_SERVICE name.
            12 -> (subject as PhoneController).context.getSystemService("servicediscovery") as NsdManager
            13 -> {
                val engine = subject as VoskEngine
                // 16 kHz mono 16-bit PCM from the voice-recognition source
                val bufferSize = Math.max(AudioRecord.getMinBufferSize(16000, 16, 2), 16000)
                val record: AudioRecord
                try {
                    record = AudioRecord(6, 16000, 16, 2, bufferSize)
                } catch (e: Exception) {
                    val message = e.message
                    val text = "the microphone could not be opened: " + (message ?: e.toString())
                    engine.mainHandler.post(PostTask(engine, 0, text))
                    // A failed open reports the error and ends the task without a record to
                    // release.
                    return Unit
                }
                try {
                    // 1 is AudioRecord.STATE_INITIALIZED; any other state is reported as a failed
                    // open.
                    if (record.state == 1) {
                        record.startRecording()
                        // 1600 samples at 16 kHz is 100 ms per read.
                        val buffer = ShortArray(1600)
                        // listening is checked once per read, so stopping can lag by up to one
                        // read.
                        while (engine.listening) {
                            val read = record.read(buffer, 0, 1600)
                            if (read < 0) {
                                engine.mainHandler.post(PostTask(engine, 0, "the microphone went away (error $read)"))
                                // leaves without stop(); release() still runs
                                return Unit
                            }
                            if (read > 0) {
                                // Only the samples actually read are passed on, copied so the
                                // reused buffer can't change them.
                                engine.onAudio(buffer.copyOf(read))
                            }
                        }
                        record.stop()
                    } else {
                        engine.mainHandler.post(PostTask(engine, 0, "the microphone could not be opened"))
                    }
                } finally {
                    // Releases the record on every path once it was constructed, including early
                    // returns and exceptions.
                    record.release()
                }
                Unit
            }
            14 -> {
                val activity = subject as MainActivity
                activity.openDocumentLauncher.launch(arrayOf("*/*"))
                Unit
            }
            15 -> { NodeOps.markDrawDirty(subject as DrawingElement); Unit }
            16 -> {
                // The size is interpolated between MIN_SIZE and MAX_SIZE by the progress fraction;
                // a fraction of 0.5 gives the midpoint.
                val size = Interpolation.interpolate(ProgressDefaults.MIN_SIZE, ProgressDefaults.MAX_SIZE, (subject as ProgressState).fraction())
                Dimension(size)
            }
            // The cast throws if the value is not a Boolean.
            17 -> { (subject as SessionState).enabled.value as Boolean; Unit }
            // Cancels with no cause.
            18 -> { (subject as TaskHandle).cancel(null); Unit }
            19 -> {
                val paint = subject as ShadedPaint
                var result: Any? = null
                // both halves NaN: the size is unspecified
                if ((paint.size.value as PackedSize).packed != 9205357640488583168L) {
                    val size = paint.size
                    // An empty size also yields null, so the brush is created only for a
                    // specified, non-empty size.
                    if (!PackedSize.isEmpty((size.value as PackedSize).packed)) {
                        val packed = (size.value as PackedSize).packed
                        result = paint.brush.create(packed)
                    }
                }
                result
            }
            20 -> androidx.lifecycle.J_2.g(subject as androidx.lifecycle.T_2)
            21 -> {
                val entry = subject as SaveableEntry
                val saver = entry.saver
                val value = entry.value
                // A null value is rejected before saving.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                saver.save(entry, value)
            }
            22 -> {
                val owner = (subject as SavedStateEntry).owner
                var result: Any? = null
                if (owner != null) {
                    val bundle = Bundles.of(*arrayOf<Pair<String, Any?>>())
                    owner.saveState(bundle)
                    // An empty bundle yields null, so nothing is recorded when the owner saved no
                    // state.
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                result
            }
            // Returns the subject unchanged.
            23 -> subject
            24 -> {
                val observer = subject as StateObserver
                do {
                    synchronized(observer.lock) {
                        // A pass already in progress is skipped; the outer loop still drains
                        // further changes.
                        if (!observer.notifying) {
                            observer.notifying = true
                            try {
                                val maps = observer.scopeMaps
                                val content = maps.content
                                val count = maps.size
                                for (index in 0 until count) {
                                    val scopeMap = content[index] as ScopeMap
                                    val set = scopeMap.invalidated
                                    val elements = set.elements
                                    val metadata = set.metadata
                                    // walk the occupied slots, eight control bytes per metadata word
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var wordIndex = 0
                                        while (true) {
                                            var word = metadata[wordIndex]
                                            // Words whose control bytes mark no full slot are
                                            // skipped without visiting each byte.
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // Every word yields 8 slots except the last, which
                                                // yields 7: at wordIndex == lastIndex, 0.inv() ushr
                                                // 31 is 1.
                                                val slots = 8 - ((wordIndex - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    // A control byte below 128 marks a full slot.
                                                    if ((word and 0xffL) < 128L) {
                                                        // Slot 3 of word 2 maps to element 19.
                                                        scopeMap.onChanged(elements[(wordIndex shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Fewer than 8 slots means the last word was just
                                                // scanned.
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (wordIndex == lastIndex) {
                                                break
                                            }
                                            wordIndex++
                                        }
                                    }
                                    set.clear()
                                }
                            } finally {
                                // Reset in finally so an exception from onChanged can't leave
                                // later passes skipped.
                                observer.notifying = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            25 -> AnimationTiming.scaleFor((subject as TaskScope).context())
            26 -> {
                val key = OverscrollLocals.CONFIGURATION
                val node = subject as OverscrollNode
                val settings = NodeOps.currentValue(node, key) as OverscrollSettings?
                node.configuration = settings
                var factory: OverscrollEffectFactory? = null
                if (settings != null) {
                    factory = OverscrollEffectFactory(settings.context, settings.density, settings.color, settings.padding)
                }
                // With no settings the factory is cleared rather than kept from an earlier
                // configuration.
                node.factory = factory
                Unit
            }
            27 -> {
                val polled = (subject as MessageQueue).poll()
                (if (polled !is FailedResult) polled else null) as QueuedEvent?
            }
            28 -> (subject as TextController).currentLayout().result
            else -> subject as Area?
        }
    }
}

private fun sendTextPendingIntent(pendingIntent: PendingIntent) {
    // From API 34 the intent is sent with prepared ActivityOptions and a cancelled intent is only
    // logged; below 34 CanceledException reaches the caller.
    if (android.os.Build.VERSION.SDK_INT >= 34) {
        try {
            pendingIntent.send(ActivityOptionsHelper.prepare(android.app.ActivityOptions.makeBasic()).toBundle())
        } catch (exception: android.app.PendingIntent.CanceledException) {
            android.util.Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $exception")
        }
    } else {
        pendingIntent.send()
    }
}
