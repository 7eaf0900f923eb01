/*
 * Stand-in for Compose's DelegatableNode under the name the code uses: the type of a node of the
 * modifier tree (no member of it is called here).
 */
package node;

public interface TreeElement {
}
