/*
 * Stand-in for the lifecycle library's ViewModelStoreOwner under its mangled name:
 * getViewModelStore is the owner's store of view models by key.
 */
package androidx.lifecycle;

import java.util.Map;

public interface T_2 {
    Map<String, Object> getViewModelStore();
}
