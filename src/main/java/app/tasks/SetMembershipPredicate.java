/*
 * A test on one value, chosen by kind: 17 is true when the set it was built with holds the value.
 */
package app.tasks;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetMembershipPredicate implements Function1<Object, Object> {
    public final int kind;
    public final Set set;

    public SetMembershipPredicate(int kind, Set set) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object invoke(Object value) {
        return set.contains(value);
    }
}
