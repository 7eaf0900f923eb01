/*
 * Stand-in for Kotlin's Triple (kotlin.Triple) under the name the code uses, with its three values
 * as the fields attributes, endIndex and selfClosing.
 */
package tuple;

public final class AttributeScan {
    public final Object attributes;
    public final Object endIndex;
    public final Object selfClosing;

    public AttributeScan(Object attributes, Object endIndex, Object selfClosing) {
        this.attributes = attributes;
        this.endIndex = endIndex;
        this.selfClosing = selfClosing;
    }
}
