/*
 * Stand-in for the library value that one merged lambda takes and ignores: it has no members.
 */
package values;

public final class UnusedValue {
}
