/*
 * Stand-in for Compose's SpanStyle: the style of a run of text.
 */
package Q0;

public final class H_2 {

    /**
     * In one build the same mangled name holds rememberTextMeasurer as i: a TextMeasurer (P_2)
     * with the default cache of 8, kept in the composer's slots.
     */
    public static P_2 i(androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == R.m_2.a) {
            remembered = new P_2(8);
            composer.updateRememberedValue(remembered);
        }
        return (P_2) remembered;
    }
}
