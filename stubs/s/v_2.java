/*
 * Stand-in for Compose's ColumnScope under its mangled name: the receiver of a column's content
 * (a dropdown menu's items). Plain: nothing is placed.
 */
package s;

public interface v_2 {
}
