/*
 * The element tests and mappings the document readers pass to sequences, chosen by kind: 0 gives
 * the text of a Word paragraph (its text runs joined), 1 keeps the rows of an OpenDocument table
 * that belong to that table itself rather than to a table nested in it, and 3 keeps the Word text
 * boxes that sit directly in a drawing, not inside another text box of it.
 */
package app.markdown;

import kotlin.jvm.functions.Function1;

public final class ElementFilter implements Function1<Object, Object> {
    public final Object receiver;
    public final int kind;
    public final Object extra;

    public ElementFilter(Object receiver, int kind) {
        this(receiver, kind, null);
    }

    public ElementFilter(Object receiver, int kind, Object extra) {
        this.receiver = receiver;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        XmlElement element = (XmlElement) argument;
        switch (kind) {
            case 0: {
                String w = ((DocxParagraphParser) receiver).namespace;
                StringBuilder text = new StringBuilder();
                java.util.Iterator<XmlElement> runs = element.findDescendants(w, "t").iterator();
                while (runs.hasNext()) {
                    text.append(runs.next().getText());
                }
                return text.toString();
            }
            case 1: {
                XmlElement table = (XmlElement) receiver;
                XmlElement parent = element.parent;
                while (parent != null && parent != table && !parent.matches(table.ns, table.localName)) {
                    parent = parent.parent;
                }
                return parent == table;
            }
            default: {
                XmlElement drawing = (XmlElement) receiver;
                String w = ((DocxParagraphParser) extra).namespace;
                for (XmlElement parent = element.parent; parent != null && parent != drawing; parent = parent.parent) {
                    if (parent.matches(w, "txbxContent")) {
                        return false;
                    }
                }
                return true;
            }
        }
    }
}
