/*
 * Wraps a delegate Continuation so that a result reaches it at most once. The volatile result
 * field acts as a small state machine that is changed only by compare-and-set. The context and
 * caller frame come from the delegate, and resumeWith either stores a value, forwards it, or
 * rejects a repeat call.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import L3.CoroutineSingletons;

import M3.StackFrame;

public final class SafeContinuation implements StackFrame, Continuation {
    /**
     * The updater requires result to be a volatile Object field with exactly this name.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = continuation;
        // Starting at COROUTINE_SUSPENDED means the first resumeWith forwards straight to the
        // delegate and the second throws.
        this.result = coroutineSingletons;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    // Stores the result while undecided; once suspended, resumes the delegate exactly once.
    @Override
    public final void resumeWith(Object obj) {
        // When a compare-and-set fails because the field has changed, control returns here to
        // re-read it and take the branch for the new state.
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (obj2 == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            } else {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj2 == coroutineSingletons2) {
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = resultUpdater;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
                    do {
                        // The state becomes RESUMED before the delegate runs, so a racing or later
                        // call sees RESUMED and throws.
                        if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                            this.delegate.resumeWith(obj);
                            return;
                        }
                    } while (atomicReferenceFieldUpdater2.get(this) == coroutineSingletons2);
                } else {
                    // Reached for RESUMED or a stored value, so a second delivery fails instead of
                    // resuming twice.
                    throw new IllegalStateException("Already resumed");
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
