/*
 * Returns the serializer for ReadingLineStyle by reading its lazily created shared value each time
 * it is called.
 */
package app.prompter;

import app.base.LazyValue;
import app.serialization.ValueSerializer;

public final class ReadingLineStyleSerializer {
    public final ValueSerializer serializer() {
        return (ValueSerializer) ((LazyValue) ReadingLineStyle.serializerLazy).getValue();
    }
}
