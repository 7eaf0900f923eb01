/*
 * Stand-in for Kotlin's CoroutineStackFrame under this mangled package and the name StackFrame:
 * getCallerFrame. It is app.coroutines.StackFrame too, so frames pass between callers of both.
 */
package M3;

public interface StackFrame extends app.coroutines.StackFrame {
    @Override
    StackFrame getCallerFrame();
}
