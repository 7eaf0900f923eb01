/*
 * Extends a_2, adding no members; ScopedProvider.create passes instances through unchanged.
 */
package app.injection;

import E3.a_2;

public interface ScopedSupplier extends a_2 {
}
