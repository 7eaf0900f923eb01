/*
 * Stand-in for Compose's FlowRowScope under its mangled name: the receiver of a flow row's
 * content. Plain: nothing is placed.
 */
package s;

public interface K_2 extends h0_2 {
}
