/*
 * Marker type for providers that DoubleCheck.of can wrap; it adds nothing to F3.a_2.
 */
package app.provider;

public interface ScopedProvider extends F3.a_2 {}
