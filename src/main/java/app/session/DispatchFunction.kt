/*
 * Maps one input value to a result through the branch chosen by type. Some branches change the
 * received builder or config and return unit, and some read a field. Some return an updated copy
 * of prompter settings. Several rebuild values from saved lists, restoring nested entries through
 * saver functions held by Q0.E_2. The type fixed at construction picks the branch for every call,
 * and an input of another runtime type fails that branch's cast.
 */
package app.session

import app.markup.Segment
import app.prompter.OutputSettings
import app.prompter.PrompterSettings
import app.prompter.ScriptFile
import app.prompter.ScrollMode
import app.prompter.ScrollSettings
import app.prompter.VoiceSettings
import app.prompter.defaultVoicePhrases

// One class serving several callbacks; the type selects which one runs.
class DispatchFunction(@JvmField val type: Int) : U3.c_2 {

    /**
     * Any type above 28 falls to the last branch, which expects a list of three entries.
     */
    override fun j(o: Any?): Any? {
        val unit = F3.A_2.a
        return when (type) {
            0 -> {
                N0.u_2.b(o as N0.w_2, 0)
                unit
            }
            1 -> unit
            2 -> {
                val config = o as l.K_2
                // Each a(value, time) call pins a value at a time point within the total of 6000
                // set here. Paired points hold each value for a stretch: for example, 90 holds
                // from 300 to 1500, and 180 is reached at 1800.
                config.a = 6000
                config.a(90.0f, 300).b = Q.n_2.a
                config.a(90.0f, 1500)
                config.a(180.0f, 1800)
                config.a(180.0f, 3000)
                config.a(270.0f, 3300)
                config.a(270.0f, 4500)
                config.a(360.0f, 4800)
                config.a(360.0f, 6000)
                unit
            }
            3 -> {
                val receiver = o as N0.w_2
                val properties = N0.u_2.a
                val key = N0.s_2.l
                val property = N0.u_2.a[5]
                // Sets the N0.s_2.l key to true on the receiver and returns unit.
                receiver.a(key, true)
                unit
            }
            4 -> (o as Segment).text
            5 -> (o as Segment).text
            6 -> {
                val segment = o as Segment
                // True only for a segment with empty text and no cue; empty text alone is not
                // enough.
                segment.text.length == 0 && !segment.hasCue()
            }
            7 -> (o as F3.j_2).i as CharSequence
            8 -> {
                val size = P.c_2.a
                unit
            }
            9, 10 -> {
                if (o == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                o as F0.G0_2
                throw ClassCastException()
            }
            // Mask 2047 has all eleven low bits set, so every parameter takes its default and the
            // result carries each setting over.
            11 -> PrompterSettings.copy(o as PrompterSettings, null, null, null, null, null, null, false, null, null, 2047)
            // Mask 511 leaves only the tenth parameter supplied, so only the phrase list is
            // replaced, by a new ArrayList of defaultVoicePhrases().
            12 -> VoiceSettings.`copy$default`(o as VoiceSettings, false, 0.0f, 0.0f, false, false, false, null, null, false, ArrayList(defaultVoicePhrases()), 511)
            13 -> (o as ScriptFile).name
            14 -> {
                val settings = o as PrompterSettings
                val output = settings.output
                // Flips only output.mirrorH and carries every other setting over.
                PrompterSettings.copy(settings, null, null, OutputSettings.copy(output, !output.mirrorH, false, 2), null, null, null, false, null, null, 2043)
            }
            15 -> {
                val settings = o as PrompterSettings
                val mode = ScrollMode.Scroll
                // Mask 1023 keeps the first ten scroll fields and supplies the eleventh, mode;
                // outer mask 2045 clears bit 1, so only scroll is replaced.
                PrompterSettings.copy(settings, null, ScrollSettings.`copy$default`(settings.scroll, 0.0f, 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, mode, 1023), null, null, null, null, false, null, null, 2045)
            }
            16 -> {
                val settings = o as PrompterSettings
                val mode = ScrollMode.Voice
                // Same as type 15, but selects ScrollMode.Voice.
                PrompterSettings.copy(settings, null, ScrollSettings.`copy$default`(settings.scroll, 0.0f, 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, mode, 1023), null, null, null, null, false, null, null, 2045)
            }
            17 -> {
                val builder = o as B4.h_2
                // Type 17 sets both c and a; type 18 below sets only c.
                builder.c = true
                builder.a = true
                unit
            }
            18 -> {
                val builder = o as B4.h_2
                builder.c = true
                unit
            }
            // True for any Q0.b_2 except the Q0.u_2 kind.
            19 -> (o as Q0.b_2) !is Q0.u_2
            20 -> {
                val range = o as Q0.r_2
                // Starts the text with "[", then b and ", ", and hands it, together with c and
                // ')', to C1.a_2.n.
                C1.a_2.n(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }
            21 -> {
                val list = o as List<Any?>
                val first = list[0]
                val saver = Q0.E_2.h
                val firstIsFalse = first == false
                val restore = saver.i_3 as U3.c_2
                // Each of the four slots maps false or null to null and otherwise restores a
                // Q0.H_2 through the saver's function, keeping slot order.
                val style1 = if (firstIsFalse || first == null) null else restore.j(first) as Q0.H_2
                val second = list[1]
                val style2 = if (second == false || second == null) null else restore.j(second) as Q0.H_2
                val third = list[2]
                val style3 = if (third == false || third == null) null else restore.j(third) as Q0.H_2
                val fourth = list[3]
                val style4 = if (fourth != false && fourth != null) restore.j(fourth) as Q0.H_2 else null
                Q0.N_2(style1, style2, style3, style4)
            }
            22 -> {
                val list = o as List<Any?>
                val saved = list[1]
                val saver = Q0.E_2.a
                // Entry 1 is the restored list, with false or null giving null; entry 0 is the
                // text, and a null text throws at the !!.
                val restored = if (saved == false || saved == null) {
                    null
                } else {
                    (saver.i_3 as U3.c_2).j(saved) as List<Nothing>
                }
                val textValue = list[0]
                val text: String? = if (textValue != null) textValue as String else null
                Q0.g_2(restored, text!!)
            }
            23 -> {
                val value = o as Int
                b1.l_2(value)
            }
            24 -> {
                val list = o as List<Float>
                val first: Float = list[0]
                val second: Float = list[1]
                b1.p_2(first, second)
            }
            25 -> {
                val list = o as List<Any>
                val companionValue = b1.q_2.c
                val first: Any? = list[0]
                val units = c1.o_2.b
                val saver = Q0.E_2.v
                first == false
                val restore = saver.i
                // Both entries go through the v saver, and only null is rejected, by a !! that
                // throws NullPointerException.
                val firstSize = (if (first != null) restore.j(first) as c1.o_2 else null)!!
                val second: Any? = list[1]
                second == false
                val secondSize = (if (second != null) restore.j(second) as c1.o_2 else null)!!
                val secondValue = secondSize.a
                val firstValue = firstSize.a
                b1.q_2(firstValue, secondValue)
            }
            26 -> {
                val companionValue = U0.k_2.i
                val value = o as Int
                U0.k_2(value)
            }
            27 -> {
                val value = o as Float
                b1.a_2(value)
            }
            28 -> {
                val list = o as List<Any>
                val first: Any? = list[0]
                val start: Number? = if (first != null) first as Int else null
                // Entries 0 and 1 must be non-null Ints; Q0.G_2.b combines them, and the result is
                // wrapped in Q0.P_2.
                val startValue = start!!.toInt()
                val second: Any? = list[1]
                val end: Int? = if (second != null) second as Int else null
                val range = Q0.G_2.b(startValue, end!!)
                Q0.P_2(range)
            }
            else -> {
                val list = o as List<Any>
                val companionValue = m0.L.d
                val first: Any? = list[0]
                val colorValue = m0.s_2.h
                first == false
                // An entry 0 of false maps to the m0.s_2.g color, an Int goes through m0.y_2.c,
                // and null throws at the !! below.
                val color: m0.s_2? = if (first != null) {
                    if (first == false) {
                        m0.s_2(m0.s_2.g)
                    } else {
                        m0.s_2(m0.y_2.c(first as Int))
                    }
                } else {
                    null
                }
                color!!
                val second: Any? = list[1]
                val offsetSaver = Q0.E_2.x
                second == false
                // Entry 1 is restored through the x saver, and entry 2 is the blur Float; a null
                // in either throws. The packed color, offset and blur then build the m0.L.
                val offset: l0.a_2? = if (second != null) offsetSaver.i.j(second) as l0.a_2 else null
                offset!!
                val third: Any? = list[2]
                val blur: Float? = if (third != null) third as Float else null
                val blurRadius = blur!!
                val offsetValue = offset.a
                val colorPacked = color.a
                m0.L(colorPacked, offsetValue, blurRadius)
            }
        }
    }
}
