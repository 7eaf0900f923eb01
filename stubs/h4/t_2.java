/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under its mangled name: a real
 * kotlinx.coroutines.CoroutineScope, so launch and the other builders run in it.
 */
package h4;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
