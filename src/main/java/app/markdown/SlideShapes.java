/*
 * Reads slide XML trees. getShapes finds the first spTree element and flattens it into the shape
 * elements it holds, getPlaceholderType reports which placeholder kind a shape is, and extractText
 * joins an element's run, field and break children into one line of text. Each works directly on
 * the XmlElement tree and keeps document order.
 */
package app.markdown;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class SlideShapes {

    /**
     * Built once from the five placeholder type names in the static block below.
     */
    public static final Set nonContentPlaceholderTypes;

    static {
        String[] elements = new String[] { "sldNum", "dt", "ftr", "hdr", "sldImg" };
        nonContentPlaceholderTypes = app.core.C_2.c(elements);
    }

    public static final String getPlaceholderType(XmlElement xmlElement) {
        Object obj;
        ArrayList<XmlElement> arrayList = xmlElement.childElements;

        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = arrayList.get(i);
            i++;
            // Only the first child whose local name begins with "nv" is used, whatever the rest of
            // its name; the match is case-sensitive.
            if (StringsKt.startsWith(((XmlElement) obj).localName, "nv", false)) {
                break;
            }
        }

        XmlElement childByLocalName = (XmlElement) obj;
        XmlElement childByLocalName2 = null;
        if (childByLocalName != null) {
            childByLocalName2 = childByLocalName.findChildByLocalName("nvPr");
        }

        if (childByLocalName2 != null) {
            childByLocalName2 = childByLocalName2.findChildByLocalName("ph");
        } else {
            childByLocalName2 = null;
        }

        // A missing nv child, nvPr or ph element all give null, meaning the shape is not a
        // placeholder.
        if (childByLocalName2 == null) {
            return null;
        }

        String s = childByLocalName2.getAttributeValue("", "type");
        // A ph element with no type attribute is reported as "body".
        return s == null ? "body" : s;
    }

    public static final String extractText(XmlElement xmlElement) {
        StringBuilder sb = new StringBuilder();
        // Only direct children are read, so text nested any deeper than r, fld or br is not
        // collected.
        Iterator<XmlElement> it = xmlElement.childElements.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

        while (true) {
            Object obj;
            while (it.hasNext()) {
                obj = it.next();
                Intrinsics.checkNotNullExpressionValue(obj, "next(...)");
                XmlElement nextElem = (XmlElement) obj;
                String localName = nextElem.localName;
                int code = localName.hashCode();

                // The cases are the String hash codes of "r", "br" and "fld"; each is confirmed
                // with equals because different names can share a hash.
                switch (code) {
                    case 114:
                        if (!localName.equals("r")) {
                            break;
                        }
                        // A run adds the text of its first t child; a run without t adds nothing.
                        XmlElement child = nextElem.findChildByLocalName("t");
                        if (child != null) {
                            sb.append(child.getText());
                        }
                        break;
                    case 3152:
                        if (localName.equals("br")) {
                            // A break becomes one space so the words on either side stay apart.
                            sb.append(' ');
                        }
                        break;
                    case 101470:
                        if (localName.equals("fld")) {
                            XmlElement fieldChild = nextElem.findChildByLocalName("t");
                            if (fieldChild != null) {
                                sb.append(fieldChild.getText());
                            }
                        }
                        break;
                }
            }

            Object namedColors = DocumentUtils.NAMED_COLORS;
            String result = sb.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            // Character 11 is also turned into a space before collapseWhitespace runs over the
            // whole joined string.
            return DocumentUtils.collapseWhitespace(StringsKt.replace(result, (char) 11, ' ', false));
        }
    }

    public static final List getShapes(XmlElement xmlElement) {
        // descendants() is searched in its own order and only the first spTree is used; any later
        // one is ignored.
        Iterator<XmlElement> iterator = xmlElement.descendants().iterator();
        Object obj;

        // 첫 번째 spTree 요소를 찾는다
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
            if (Intrinsics.areEqual(((XmlElement) obj).localName, "spTree")) {
                break;
            }
        }

        XmlElement child = (XmlElement) obj;
        if (child == null) {
            // With no spTree, the result is the shared emptyList() rather than a new list.
            return CollectionsKt.emptyList();
        } else {

            return collectShapes(child);
        }
    }

    /**
     * Walks only the given element's children, recursing into groups and alternate content, and
     * returns a new list in document order.
     */
    public static ArrayList collectShapes(XmlElement xmlElement) {
        ArrayList arrayList = new ArrayList<>();
        Iterator<XmlElement> it = xmlElement.childElements.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            XmlElement child = (XmlElement) next;
            String localName = child.localName;

            switch (localName) {
                // Choice is preferred and Fallback used only without it, so one shape is never
                // listed in both forms.
                case "AlternateContent":
                    XmlElement alternateChoice = child.findChildByLocalName("Choice");
                    if (alternateChoice == null) {
                        alternateChoice = child.findChildByLocalName("Fallback");
                    }

                    if (alternateChoice != null) {
                        arrayList.addAll(collectShapes(alternateChoice));
                    }
                    break;
                case "grpSp":
                    // Group members are added in place; the group element itself is not returned.
                    arrayList.addAll(collectShapes(child));
                    break;
                case "graphicFrame":
                case "pic":
                case "sp":
                    // These three kinds are returned as found and every other child is skipped.
                    // Example: spTree children sp, grpSp{pic, sp} give [sp, pic, sp].
                    arrayList.add(child);
                    break;
            }
        }
        return arrayList;
    }
}
