/*
 * Stand-in for Compose's LazyItemScope under its mangled name: the receiver of one lazy-list
 * item's content. Plain: nothing is placed.
 */
package u;

public class c_2 {
}
