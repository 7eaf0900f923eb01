/*
 * Decodes length bytes of an array, starting at offset, into a String.
 */
package app.markdown;

public interface Decoder {
    String decode(byte[] bytes, int offset, int length);
}
