/*
 * Stand-in for kotlinx.serialization's KSerializer under a readable name in the mangled package:
 * the same serializer type as x4.a_2 and w4.a_2, and a real kotlinx.serialization.KSerializer.
 */
package x4;

public interface KSerializer extends w4.a_2 {
}
