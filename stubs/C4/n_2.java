/*
 * Stand-in for kotlinx.serialization's UnknownFieldException under one build's mangled name: thrown
 * for an element index a serializer does not know. The real class is final, so this is a
 * SerializationException of its own with the same message.
 */
package C4;

import kotlinx.serialization.SerializationException;

public class n_2 extends SerializationException {
    public n_2(int index) {
        super("An unknown field for index " + index);
    }
}
