/*
 * Stand-in for kotlinx.serialization's Json(builderAction) (JsonKt.Json) under one build's
 * mangled name: a runs the action on a mangled JsonBuilder (a B4.h_2, which is also a C4.h_2),
 * copies what it set onto the real JsonBuilder and returns the Json so built.
 */
package j2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonKt;

public final class a_2 {
    private a_2() {
    }

    public static C4.Json a(Function1 builderAction) {
        return new C4.Json(JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            C4.h_2 settings = new B4.h_2();
            settings.a = builder.isLenient();
            settings.c = builder.getIgnoreUnknownKeys();
            builderAction.invoke(settings);
            builder.setLenient(settings.a);
            builder.setIgnoreUnknownKeys(settings.c);
            return Unit.INSTANCE;
        }));
    }
}
