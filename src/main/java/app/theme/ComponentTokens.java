/*
 * Defines groups of five constants each: a text style, a long from H4_2.a of a double, a long from
 * H4_2.b of an int, an inset long, and a k_2 color taken from PaletteTokens. Fields are set top to
 * bottom, so every style and color alias reads a field already assigned above it, and Java rejects
 * a simple-name reference to a field declared later. Through the chain of aliases, every text
 * style field holds q_2.b. Every inset argument is zero or positive except variant4's, which
 * passes through the private negate helper.
 */
package app.theme;

import U0.k_2;
import U0.m_2;
import U0.q_2;
import c1.i_2;
import c1.o_2;
import app.core.H4_2;

public abstract class ComponentTokens {
    /**
     * All later text style fields copy this one through the chain, so changing q_2.b here changes
     * every group.
     */
    public static final m_2 primaryTextStyle = q_2.b;
    /**
     * Each group pairs a double for H4_2.a with an int for H4_2.b; this group pairs 24.0 with 16.
     */
    public static final long primaryHeightDp = H4_2.a(24.0);
    public static final long primaryHeightSp = H4_2.b(16);
    public static final long primaryInsetDp = H4_2.a(0.5);
    /**
     * Groups primary through variant9 share this color: each ColorToken copies the one above, so
     * all of them are PaletteTokens.tertiaryColor.
     */
    public static final k_2 primaryColorToken = PaletteTokens.tertiaryColor;

    public static final m_2 secondaryTextStyle = primaryTextStyle;
    public static final long secondaryHeightDp = H4_2.a(20.0);
    public static final long secondaryHeightSp = H4_2.b(14);
    public static final long secondaryInsetDp = H4_2.a(0.2);
    public static final k_2 secondaryColorToken = primaryColorToken;

    public static final m_2 tertiaryTextStyle = secondaryTextStyle;
    public static final long tertiaryHeightDp = H4_2.a(16.0);
    public static final long tertiaryHeightSp = H4_2.b(12);
    public static final long tertiaryInsetDp = H4_2.a(0.4);
    public static final k_2 tertiaryColorToken = secondaryColorToken;

    public static final m_2 variant4TextStyle = tertiaryTextStyle;
    public static final long variant4HeightDp = H4_2.a(64.0);
    public static final long variant4HeightSp = H4_2.b(57);
    /**
     * This is the only negated inset: H4_2.a(0.2) is built first, then negate keeps its unit bits
     * and flips the sign of the number o_2.c reads from it.
     */
    public static final long variant4InsetDp = negate(H4_2.a(0.2));
    public static final k_2 variant4ColorToken = tertiaryColorToken;

    public static final m_2 variant5TextStyle = variant4TextStyle;
    public static final long variant5HeightDp = H4_2.a(52.0);
    public static final long variant5HeightSp = H4_2.b(45);
    /**
     * Variants 5 through 9 build their zero inset with H4_2.a(0.0).
     */
    public static final long variant5InsetDp = H4_2.a(0.0);
    public static final k_2 variant5ColorToken = variant4ColorToken;

    public static final m_2 variant6TextStyle = variant5TextStyle;
    public static final long variant6HeightDp = H4_2.a(44.0);
    public static final long variant6HeightSp = H4_2.b(36);
    public static final long variant6InsetDp = H4_2.a(0.0);
    public static final k_2 variant6ColorToken = variant5ColorToken;

    public static final m_2 variant7TextStyle = variant6TextStyle;
    public static final long variant7HeightDp = H4_2.a(40.0);
    public static final long variant7HeightSp = H4_2.b(32);
    public static final long variant7InsetDp = H4_2.a(0.0);
    public static final k_2 variant7ColorToken = variant6ColorToken;

    public static final m_2 variant8TextStyle = variant7TextStyle;
    public static final long variant8HeightDp = H4_2.a(36.0);
    public static final long variant8HeightSp = H4_2.b(28);
    public static final long variant8InsetDp = H4_2.a(0.0);
    public static final k_2 variant8ColorToken = variant7ColorToken;

    public static final m_2 variant9TextStyle = variant8TextStyle;
    public static final long variant9HeightDp = H4_2.a(32.0);
    public static final long variant9HeightSp = H4_2.b(24);
    public static final long variant9InsetDp = H4_2.a(0.0);
    public static final k_2 variant9ColorToken = variant8ColorToken;

    public static final m_2 variant10TextStyle = variant9TextStyle;
    public static final long variant10HeightDp = H4_2.a(20.0);
    public static final long variant10HeightSp = H4_2.b(14);
    public static final long variant10InsetDp = H4_2.a(0.1);
    /**
     * The color chain restarts here from PaletteTokens.secondaryColor, and variants 11 and 12 copy
     * it.
     */
    public static final k_2 variant10ColorToken = PaletteTokens.secondaryColor;

    public static final m_2 variant11TextStyle = variant10TextStyle;
    public static final long variant11HeightDp = H4_2.a(16.0);
    public static final long variant11HeightSp = H4_2.b(12);
    public static final long variant11InsetDp = H4_2.a(0.5);
    public static final k_2 variant11ColorToken = variant10ColorToken;

    public static final m_2 variant12TextStyle = variant11TextStyle;
    public static final long variant12HeightDp = H4_2.a(16.0);
    /**
     * Variant12 differs from variant11 only in its H4_2.b argument, 11 instead of 12.
     */
    public static final long variant12HeightSp = H4_2.b(11);
    public static final long variant12InsetDp = H4_2.a(0.5);
    public static final k_2 variant12ColorToken = variant11ColorToken;

    public static final m_2 variant13TextStyle = variant12TextStyle;
    public static final long variant13HeightDp = H4_2.a(28.0);
    public static final long variant13HeightSp = H4_2.b(22);
    public static final long variant13InsetDp = H4_2.a(0.0);
    /**
     * This points back to variant9ColorToken, so variant13 uses tertiaryColor even though it comes
     * after the secondaryColor groups.
     */
    public static final k_2 variant13ColorToken = variant9ColorToken;

    public static final m_2 variant14TextStyle = variant13TextStyle;
    public static final long variant14HeightDp = H4_2.a(24.0);
    public static final long variant14HeightSp = H4_2.b(16);
    public static final long variant14InsetDp = H4_2.a(0.2);
    /**
     * Aliases variant12ColorToken, so variants 14 through 24 all hold secondaryColor.
     */
    public static final k_2 variant14ColorToken = variant12ColorToken;

    public static final m_2 variant15TextStyle = variant14TextStyle;
    public static final long variant15HeightDp = H4_2.a(20.0);
    public static final long variant15HeightSp = H4_2.b(14);
    public static final long variant15InsetDp = H4_2.a(0.1);
    public static final k_2 variant15ColorToken = variant14ColorToken;

    public static final m_2 variant16TextStyle = variant15TextStyle;
    public static final long variant16HeightDp = H4_2.a(24.0);
    public static final long variant16HeightSp = H4_2.b(16);
    public static final long variant16InsetDp = H4_2.a(0.15);
    public static final k_2 variant16ColorToken = variant15ColorToken;

    public static final m_2 variant17TextStyle = variant16TextStyle;
    public static final long variant17HeightDp = H4_2.a(20.0);
    public static final long variant17HeightSp = H4_2.b(14);
    public static final long variant17InsetDp = H4_2.a(0.25);
    public static final k_2 variant17ColorToken = variant16ColorToken;

    public static final m_2 variant18TextStyle = variant17TextStyle;
    public static final long variant18HeightDp = H4_2.a(16.0);
    public static final long variant18HeightSp = H4_2.b(12);
    public static final long variant18InsetDp = H4_2.a(0.4);
    public static final k_2 variant18ColorToken = variant17ColorToken;

    public static final m_2 variant19TextStyle = variant18TextStyle;
    public static final long variant19HeightDp = H4_2.a(64.0);
    public static final long variant19HeightSp = H4_2.b(57);
    /**
     * Variants 19 through 24 repeat the height pairs of variants 4 through 9, but build their zero
     * inset with H4_2.b(0) instead of H4_2.a(0.0).
     */
    public static final long variant19InsetDp = H4_2.b(0);
    public static final k_2 variant19ColorToken = variant18ColorToken;

    public static final m_2 variant20TextStyle = variant19TextStyle;
    public static final long variant20HeightDp = H4_2.a(52.0);
    public static final long variant20HeightSp = H4_2.b(45);
    public static final long variant20InsetDp = H4_2.b(0);
    public static final k_2 variant20ColorToken = variant19ColorToken;

    public static final m_2 variant21TextStyle = variant20TextStyle;
    public static final long variant21HeightDp = H4_2.a(44.0);
    public static final long variant21HeightSp = H4_2.b(36);
    public static final long variant21InsetDp = H4_2.b(0);
    public static final k_2 variant21ColorToken = variant20ColorToken;

    public static final m_2 variant22TextStyle = variant21TextStyle;
    public static final long variant22HeightDp = H4_2.a(40.0);
    public static final long variant22HeightSp = H4_2.b(32);
    public static final long variant22InsetDp = H4_2.b(0);
    public static final k_2 variant22ColorToken = variant21ColorToken;

    public static final m_2 variant23TextStyle = variant22TextStyle;
    public static final long variant23HeightDp = H4_2.a(36.0);
    public static final long variant23HeightSp = H4_2.b(28);
    public static final long variant23InsetDp = H4_2.b(0);
    public static final k_2 variant23ColorToken = variant22ColorToken;

    public static final m_2 variant24TextStyle = variant23TextStyle;
    public static final long variant24HeightDp = H4_2.a(32.0);
    public static final long variant24HeightSp = H4_2.b(24);
    public static final long variant24InsetDp = H4_2.b(0);
    public static final k_2 variant24ColorToken = variant23ColorToken;

    public static final m_2 variant25TextStyle = variant24TextStyle;
    public static final long variant25HeightDp = H4_2.a(20.0);
    public static final long variant25HeightSp = H4_2.b(14);
    public static final long variant25InsetDp = H4_2.a(0.1);
    /**
     * Switches to PaletteTokens.primaryColor; variants 26, 27, 29 and 30 get this color through
     * the aliases.
     */
    public static final k_2 variant25ColorToken = PaletteTokens.primaryColor;

    public static final m_2 variant26TextStyle = variant25TextStyle;
    public static final long variant26HeightDp = H4_2.a(16.0);
    public static final long variant26HeightSp = H4_2.b(12);
    public static final long variant26InsetDp = H4_2.a(0.5);
    public static final k_2 variant26ColorToken = variant25ColorToken;

    public static final m_2 variant27TextStyle = variant26TextStyle;
    public static final long variant27HeightDp = H4_2.a(16.0);
    public static final long variant27HeightSp = H4_2.b(11);
    public static final long variant27InsetDp = H4_2.a(0.5);
    public static final k_2 variant27ColorToken = variant26ColorToken;

    public static final m_2 variant28TextStyle = variant27TextStyle;
    public static final long variant28HeightDp = H4_2.a(28.0);
    public static final long variant28HeightSp = H4_2.b(22);
    public static final long variant28InsetDp = H4_2.b(0);
    /**
     * Aliases variant24ColorToken, so variant28 keeps secondaryColor even though it sits among the
     * primaryColor groups.
     */
    public static final k_2 variant28ColorToken = variant24ColorToken;

    public static final m_2 variant29TextStyle = variant28TextStyle;
    public static final long variant29HeightDp = H4_2.a(24.0);
    public static final long variant29HeightSp = H4_2.b(16);
    public static final long variant29InsetDp = H4_2.a(0.15);
    /**
     * Points at variant27ColorToken and skips variant28, so this group goes back to primaryColor.
     */
    public static final k_2 variant29ColorToken = variant27ColorToken;

    public static final m_2 variant30TextStyle = variant29TextStyle;
    public static final long variant30HeightDp = H4_2.a(20.0);
    public static final long variant30HeightSp = H4_2.b(14);
    public static final long variant30InsetDp = H4_2.a(0.1);
    public static final k_2 variant30ColorToken = variant29ColorToken;

    // Negates a packed unit value; a value without a unit is reported as an error.
    private static long negate(long value) {
        // The mask keeps bits 32 through 39, and these are passed unchanged to H4_2.c, so the
        // result has the same unit bits as the input.
        long unitBits = value & 0xff00000000L;
        if (unitBits == 0L) {
            i_2.a("Cannot perform operation for Unspecified type.");
        }
        // o_2.c reads the numeric part of value, which is negated and repacked with the saved
        // bits; variant4's input comes back with the same unit bits and the opposite sign.
        return H4_2.c(unitBits, -o_2.c(value));
    }
}
