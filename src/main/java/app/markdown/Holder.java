/*
 * One list instance of a Word document: name is the abstract list it uses, and attributes maps a
 * level to the start value that overrides the abstract list's.
 */
package app.markdown;

import java.util.Map;

public final class Holder {
    public final String name;
    public final Map attributes;

    public Holder(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
