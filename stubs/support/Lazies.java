/*
 * Stand-in for kotlinx.serialization's Json(builderAction) (JsonKt.Json) under a readable name:
 * of runs the action on a mangled JsonBuilder (a B4.h_2, which is also a C4.h_2, so an action
 * written against either name takes it), copies what it set onto the real JsonBuilder and returns
 * the real Json so built.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import codec.CodecRef;

public final class Lazies {
    private Lazies() {
    }

    public static CodecRef of(Function1 builderAction) {
        return new CodecRef(JsonKt.Json(Json.Default, builder -> {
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
