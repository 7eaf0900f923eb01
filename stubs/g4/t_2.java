/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under another build's mangled name (h4.t_2 in
 * this one): a real kotlinx.coroutines.CoroutineScope.
 */
package g4;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
