/*
 * Stand-in for the members Kotlin's CoroutineContext.Element gives every element by default, over
 * the app's own context types (coroutines.*): get finds the element itself under its key,
 * minusKey leaves the empty context when the key is its own, and plus adds a context as Kotlin's
 * CoroutineContext.plus does (an element under the same key is replaced, the continuation
 * interceptor is kept outermost), building Kotlin's CombinedContext where more than one element
 * remains.
 */
package app.core;

import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;
import coroutines.CoroutineContextElement;
import coroutines.CoroutineContextKey;
import coroutines.EmptyCoroutineContext;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static CoroutineContextElement get(CoroutineContextElement element, CoroutineContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext minusKey(CoroutineContextElement element, CoroutineContextKey key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext added) {
        if (added == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        return (CoroutineContext) added.fold(context, (U3.TransformFunction) (acc, item) -> {
            CoroutineContextElement element = (CoroutineContextElement) item;
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
            if (removed == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            CoroutineContextElement interceptor = removed.get(ContinuationInterceptorKey.instance);
            if (interceptor == null) {
                return new Combined(removed, element);
            }
            CoroutineContext left = removed.minusKey(ContinuationInterceptorKey.instance);
            return left == EmptyCoroutineContext.INSTANCE ? new Combined(element, interceptor)
                    : new Combined(new Combined(left, element), interceptor);
        });
    }

    /** Kotlin's CombinedContext: the element added last, after the rest (left). */
    private static final class Combined implements CoroutineContext {
        private final CoroutineContext left;
        private final CoroutineContextElement element;

        Combined(CoroutineContext left, CoroutineContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public CoroutineContextElement get(CoroutineContextKey key) {
            CoroutineContextElement found = this.element.get(key);
            return found != null ? found : this.left.get(key);
        }

        @Override
        public Object fold(Object initial, U3.TransformFunction operation) {
            return operation.invoke(this.left.fold(initial, operation), this.element);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContextKey key) {
            if (this.element.get(key) != null) {
                return this.left;
            }
            CoroutineContext newLeft = this.left.minusKey(key);
            if (newLeft == this.left) {
                return this;
            }
            return newLeft == EmptyCoroutineContext.INSTANCE ? this.element : new Combined(newLeft, this.element);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return ContextHelpers.plus(this, context);
        }
    }
}
