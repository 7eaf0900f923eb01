/*
 * Stand-in for kotlinx.serialization's JsonBuilder under another build's mangled name: the same
 * settings as C4.h_2 (a isLenient, c ignoreUnknownKeys).
 */
package B4;

public final class h_2 extends C4.h_2 {
}
