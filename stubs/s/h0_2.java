/*
 * Stand-in for Compose's RowScope under its mangled name: the receiver of a row's content (a
 * button's label). Plain: nothing is placed.
 */
package s;

public interface h0_2 {
}
