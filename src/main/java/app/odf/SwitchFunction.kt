/*
 * Runs one of many small transformations on a single untyped argument, chosen by the integer kind
 * fixed at construction. Each branch casts the argument to the type it expects, so a wrong type
 * throws ClassCastException, and it returns either a derived value or Unit after changing the
 * argument in place. Kinds 16 and 15 work together: 16 builds a tab-separated row and escapes each
 * field through a new SwitchFunction(15). Any kind not listed, including negative ones, takes the
 * final branch, which expects a list of floats.
 */
package app.odf

import app.markup.Segment
import app.prompter.OutputSettings
import app.prompter.PrompterSettings
import app.prompter.ScriptFile
import app.prompter.ScriptRow
import app.prompter.ScrollMode
import app.prompter.ScrollSettings
import app.prompter.VoiceSettings
import app.prompter.defaultVoicePhrases

/**
 * Function object that runs one of several small transformations, selected by [kind].
 */
class SwitchFunction(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        28 -> b1.l_2(p1 as Int)
        27 -> {
            // Restores from a saved [text, annotations] list
            val list = p1 as List<Any?>
            // The list needs at least two entries; for example ["hello", false] gives Q0.g_2(null,
            // "hello"). A null first entry throws NullPointerException at the !! below.
            val second = list[1]
            val restoreAnnotations = Q0.E_2.a.j as (Any?) -> Any?
            val annotations =
                if (second == false || second == null) null else restoreAnnotations(second) as List<Nothing>?
            Q0.g_2(annotations, (list[0] as String?)!!)
        }
        26 -> {
            // Restores four optional styles; false or null means "no style"
            val list = p1 as List<Any?>
            // The list needs at least four entries; for example [false, x, null, y] gives
            // Q0.O_2(null, restored x, null, restored y).
            val first = list[0]
            val restoreStyle = Q0.E_2.h.j as (Any?) -> Any?
            val firstStyle = if (first == false || first == null) null else restoreStyle(first) as Q0.I_2?
            val second = list[1]
            val secondStyle = if (second == false || second == null) null else restoreStyle(second) as Q0.I_2?
            val third = list[2]
            val thirdStyle = if (third == false || third == null) null else restoreStyle(third) as Q0.I_2?
            val fourth = list[3]
            // Same test as the three above, written the other way round.
            val fourthStyle = if (fourth != false && fourth != null) restoreStyle(fourth) as Q0.I_2? else null
            Q0.O_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
        }
        25 -> {
            // Formats as "[b, c)"; for example b = 2 and c = 5 gives "[2, 5)".
            val range = p1 as Q0.r_2
            "[${range.b}, ${range.c})"
        }
        // True for any Q0.b_2 that is not a Q0.u_2.
        24 -> (p1 as Q0.b_2) !is Q0.u_2
        23 -> {
            (p1 as C4.h_2).c = true
            Unit
        }
        22 -> {
            // Sets both c and a, whereas kind 23 sets only c.
            val builder = p1 as C4.h_2
            builder.c = true
            builder.a = true
            Unit
        }
        21 -> {
            val settings = p1 as PrompterSettings
            // copy leaves every other setting unchanged and does not alter the argument; kind 20
            // differs only in the mode it sets.
            PrompterSettings.copy(settings, null, ScrollSettings.`copy$default`(settings.scroll, 0.0f, 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, ScrollMode.Voice, 1023), null, null, null, null, false, null, null, 2045)
        }
        20 -> {
            val settings = p1 as PrompterSettings
            PrompterSettings.copy(settings, null, ScrollSettings.`copy$default`(settings.scroll, 0.0f, 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, ScrollMode.Scroll, 1023), null, null, null, null, false, null, null, 2045)
        }
        19 -> {
            val settings = p1 as PrompterSettings
            val appearance = settings.output
            // Flips the flag, so applying this kind twice returns equal settings.
            PrompterSettings.copy(settings, null, null, OutputSettings.copy(appearance, !appearance.mirrorH, false, 2), null, null, null, false, null, null, 2043)
        }
        18 -> (p1 as ScriptFile).name
        17 -> VoiceSettings.`copy$default`(p1 as VoiceSettings, false, 0.0f, 0.0f, false, false, false, null, null, false, ArrayList(defaultVoicePhrases()), 511)
        16 -> {
            // One tab-separated line, each field escaped by kind 15
            val row = p1 as ScriptRow
            // Fields always appear in this order, with size written in decimal, giving eight
            // columns; escaping keeps a field such as "a<tab>b" from splitting the row.
            listOf(row.name, row.title, row.author, row.date, row.language, row.format, row.source, row.size.toString())
                .joinToString("\t", transform = SwitchFunction(15) as (Any?) -> CharSequence)
        }
        15 -> {
            // Escapes tabs, line breaks and backslashes for tab-separated output
            val field = p1 as String
            // Every backslash is doubled, so an escaped tab (backslash, t) can be told apart from
            // a literal backslash followed by t (three characters).
            val builder = StringBuilder()
            for (char in field) {
                when (char) {
                    '\t' -> builder.append("\\t")
                    '\n' -> builder.append("\\n")
                    '\r' -> builder.append("\\r")
                    '\\' -> builder.append("\\\\")
                    else -> builder.append(char)
                }
            }
            builder.toString()
        }
        14 -> {
            // A null key or value is printed as "null" by the string template.
            val entry = p1 as Map.Entry<*, *>
            "${entry.key}: ${entry.value}"
        }
        13 -> {
            val entry = p1 as Map.Entry<*, *>
            "${entry.key}: ${entry.value}"
        }
        12 -> {
            p1 as F0.G0_2
            throw ClassCastException()
        }
        11 -> {
            p1 as F0.G0_2
            throw ClassCastException()
        }
        10 -> {
            p1 as N0.w_2
            P.c_2.a
            Unit
        }
        // A null second value is returned as null; any non-CharSequence value throws.
        9 -> (p1 as Pair<*, *>).second as CharSequence?
        8 -> {
            val entry = p1 as Segment
            // True only when the label is empty and the entry is not checked.
            entry.text.isEmpty() && !entry.hasCue()
        }
        7 -> (p1 as Segment).text
        6 -> (p1 as Segment).text
        5 -> {
            (p1 as N0.w_2).a(N0.s_2.l, true)
            Unit
        }
        4 -> {
            // Sets the value 6000, then adds eight (angle, int) pairs: each angle from 90 to 360
            // in steps of 90 appears twice, the ints rise, and the last equals 6000.
            val config = p1 as l.K_2
            config.a = 6000
            config.a(90.0f, 300).b = Q.p_2.a
            config.a(90.0f, 1500)
            config.a(180.0f, 1800)
            config.a(180.0f, 3000)
            config.a(270.0f, 3300)
            config.a(270.0f, 4500)
            config.a(360.0f, 4800)
            config.a(360.0f, 6000)
            Unit
        }
        3 -> {
            p1 as N0.w_2
            Unit
        }
        2 -> {
            // Kinds 2 and 1 differ only in the int passed, 1 here and 0 below.
            N0.u_2.c(p1 as N0.w_2, 1)
            Unit
        }
        1 -> {
            N0.u_2.c(p1 as N0.w_2, 0)
            Unit
        }
        0 -> (p1 as XmlElement).parent
        else -> {
            // The list needs at least two floats; only the first two are used.
            val list = p1 as List<Float>
            b1.p_2(list[0], list[1])
        }
    }
}
