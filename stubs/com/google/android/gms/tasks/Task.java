/*
 * Stand-in for Play services' Task: the result of work that ends in a value or an exception. The
 * stand-in's tasks are done when made, so a listener added runs at once with the outcome.
 */
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (this.exception == null) {
            listener.onSuccess(this.result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (this.exception != null) {
            listener.onFailure(this.exception);
        }
        return this;
    }
}
