/*
 * Shared key that ActionLambdas kind 1 uses to find the context's interceptor.
 */
package coroutines;

public final class ContinuationInterceptorKey implements CoroutineContextKey {
    public static final ContinuationInterceptorKey instance = new ContinuationInterceptorKey();
}
