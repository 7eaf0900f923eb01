/*
 * The context of one readDocument call, made fresh for each file and handed to the reader of its
 * format.
 */
package app.markdown;

public final class ParseContext {
}
