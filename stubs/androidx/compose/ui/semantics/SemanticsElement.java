/*
 * Stand-in for Compose's semantics modifier element: the modifier chain it was added to and the
 * properties its block set (by key). Its contentDescription is the label a widget given the
 * modifier puts on its screen node.
 */
package androidx.compose.ui.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsElement implements f0.r_2, N0.w_2 {
    public static final String CONTENT_DESCRIPTION = "ContentDescription";

    public final f0.r_2 modifier;
    public final boolean mergeDescendants;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public SemanticsElement(f0.r_2 modifier, boolean mergeDescendants) {
        this.modifier = modifier;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public void a(String key, Object value) {
        this.properties.put(key, value);
    }

    @Override
    public Function0<?> clickAction() {
        return this.modifier.clickAction();
    }

    @Override
    public Function1<?, ?> changeAction() {
        return this.modifier.changeAction();
    }

    @Override
    public Object stateValue() {
        return this.modifier.stateValue();
    }

    @Override
    public String label() {
        Object description = this.properties.get(CONTENT_DESCRIPTION);
        return description != null ? description.toString() : this.modifier.label();
    }
}
