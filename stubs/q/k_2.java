/*
 * Stand-in for the value a Compose node's callback (q.j_2) is handed. Plain: it holds nothing.
 */
package q;

public final class k_2 {
}
