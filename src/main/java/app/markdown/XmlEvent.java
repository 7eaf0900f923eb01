/*
 * The step XmlParser reads next from its XmlReader.
 */
package app.markdown;

public enum XmlEvent {
    StartElement,
    EndElement,
    Text,
    EndDocument
}
