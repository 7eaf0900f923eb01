/*
 * Stand-in for Compose's CompositionLocal: a value looked up by the composable bodies inside the
 * nearest provider of it, or made by its default factory where none provides it.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;

    protected CompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value where no provider gives one. */
    public T defaultValue() {
        return this.defaultFactory.invoke();
    }
}
