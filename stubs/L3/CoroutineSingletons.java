/*
 * Stand-in for Kotlin's CoroutineSingletons under this mangled package and its own name, as some
 * callers write it: COROUTINE_SUSPENDED, UNDECIDED and RESUMED are the states a continuation
 * passes through.
 */
package L3;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
