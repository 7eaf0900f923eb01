/*
 * Stand-in for kotlinx.serialization's KSerializer under a readable name: a real
 * kotlinx.serialization.KSerializer. Every mangled serializer (w4.a_2 and the types below it) is
 * one, so a serializer read through this name works whichever made it.
 */
package app.serialization;

public interface ValueSerializer extends kotlinx.serialization.KSerializer {
}
