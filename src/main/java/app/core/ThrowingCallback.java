/*
 * A shared callback with no instance state whose handle always throws the exception Bindings.error
 * builds from its first argument, ignoring the second. Loading the class also registers a chain of
 * seven nested NumberLevel bindings, built from Match(1) with then steps 2 through 7.
 */
package app.core;

import binding.Bindings;
import callback.Callback;

public final class ThrowingCallback implements Callback {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Bindings.register(Bindings.bind(NumberLevel.class,
            Bindings.then(Bindings.bind(NumberLevel.class,
                Bindings.then(Bindings.bind(NumberLevel.class,
                    Bindings.then(Bindings.bind(NumberLevel.class,
                        Bindings.then(Bindings.bind(NumberLevel.class,
                            Bindings.then(Bindings.bind(NumberLevel.class,
                                Bindings.then(Bindings.bind(NumberLevel.class, new Match(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object first, Object second) {
        throw Bindings.error(first);
    }
}
