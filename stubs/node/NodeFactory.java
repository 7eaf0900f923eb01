/*
 * Stand-in for Compose's layout-node factory under a readable name; F0.f_2 is one.
 */
package node;

public interface NodeFactory {
}
