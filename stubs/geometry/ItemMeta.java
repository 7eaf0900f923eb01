/*
 * Stand-in for the Compose meta data of a VoiceItem, under the name the code uses; the code only
 * passes it on.
 */
package geometry;

public final class ItemMeta {
}
