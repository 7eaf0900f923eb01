/*
 * Stand-in for Material 3's typography local (TypographyKt): a is LocalTypography, which gives
 * the default Typography where no theme provides one.
 */
package O;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class Y1_2 {
    public static final StaticProvidableCompositionLocal<X1> a = new StaticProvidableCompositionLocal<>(X1::new);

    private Y1_2() {
    }
}
