/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods once, during class
 * initialization, and keeps them in two static fields. Each field stays null when no match is
 * found, so callers must check for null before invoking them.
 */
package util.reflect;

import checks.Checks;

import java.lang.reflect.Method;

public abstract class SuppressionReflection {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Checks.notNull(methods);
        Method value = null;
        int length = methods.length;
        int i = 0;
        Method lastMethod = null;
        while (true) {
            if (i < length) {
                Method candidate = methods[i];
                if (Checks.equal(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    Checks.expressionNotNull("getParameterTypes(...)", parameterTypes);
                    // Only an addSuppressed taking exactly one Throwable parameter is accepted;
                    // any other arity compares null against Throwable.class and is passed over.
                    if (Checks.equal(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        lastMethod = candidate;
                        break;
                    }
                }
                i++;
            } else {
                lastMethod = null;
                break;
            }
        }
        addSuppressedMethod = lastMethod;
        // getSuppressed is matched by name alone, taking the first one in getMethods order.
        for (Method method : methods) {
            if (Checks.equal(method.getName(), "getSuppressed")) {
                value = method;
                break;
            }
        }
        getSuppressedMethod = value;
    }
}
