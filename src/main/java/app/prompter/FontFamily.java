/*
 * The typeface of the prompter text. The layouts map the constants, in declaration order, to the
 * sans-serif, serif and monospace families.
 */
package app.prompter;

public enum FontFamily {
    Sans,
    Serif,
    Mono
}
