/*
 * Stand-in for a Material 3 composable's owner object that one of the app's merged lambdas is
 * built with (and does not keep). Plain: it holds nothing.
 */
package O;

public final class N1_2 {
}
