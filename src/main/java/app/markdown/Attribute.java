/*
 * One attribute of an XmlElement, named by its resolved namespace (empty for none) and local name.
 */
package app.markdown;

public final class Attribute {
    public final String namespace;
    public final String localName;
    public final String value;

    public Attribute(String namespace, String localName, String value) {
        this.namespace = namespace;
        this.localName = localName;
        this.value = value;
    }
}
