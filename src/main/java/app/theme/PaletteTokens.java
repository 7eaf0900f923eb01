/*
 * Names the three k_2 constants from which ComponentTokens takes every color token.
 */
package app.theme;

import U0.k_2;

public abstract class PaletteTokens {
    public static final k_2 primaryColor = k_2.m;
    public static final k_2 secondaryColor = k_2.k;
    public static final k_2 tertiaryColor = k_2.j;
}
