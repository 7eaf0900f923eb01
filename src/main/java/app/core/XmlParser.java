/*
 * Turns raw bytes into a tree of XmlElement nodes wrapped in an XmlPart. It first picks a decoding
 * from a byte-order mark, from "<?" written in UTF-16 without a mark, from an encoding named in
 * the XML declaration, or else strict UTF-8. An inline pull loop over the XmlReader's fields then
 * yields one event per round (start, end, text or end of document), skipping comments, processing
 * instructions and DOCTYPE. A switch applies each event to a stack of built elements. The reader's
 * list of open tag names and that stack grow and shrink together, and a self-closing tag delays
 * its end event by one round through atEnd.
 */
package app.core;

import app.markdown.Attribute;
import app.markdown.Charsets;
import app.markdown.Decoder;
import app.markdown.XmlNode;
import app.markdown.TextNode;
import app.markdown.XmlElement;
import app.markdown.XmlEvent;
import app.markdown.XmlSyntaxException;
import app.markdown.XmlReader;
import app.xml.XmlPart;
import checks.Checks;
import strings.StringUtils;
import collections.EmptyAttributes;
import lang.IllegalEventException;
import app.core.CueWord;

import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/** Parses XML bytes, detecting their encoding, into a tree of elements. */
public abstract class XmlParser {

    /**
     * Decoding failures are reported with position -1; every other XmlSyntaxException carries the
     * reader position where the problem was found.
     */
    public static XmlPart parse(byte[] xmlBytes) throws XmlSyntaxException {
        String xml;
        // EF BB BF is the UTF-8 mark, and decoding starts after those three bytes so the mark
        // never reaches the text.
        if (xmlBytes.length >= 3 && xmlBytes[0] == (byte) 0xEF && xmlBytes[1] == (byte) 0xBB && xmlBytes[2] == (byte) 0xBF) {
            try {
                xml = StringUtils.decodeUtf8(xmlBytes, 3, xmlBytes.length, true);
            } catch (CharacterCodingException ex) {
                throw new XmlSyntaxException("The XML is not valid UTF-8.", -1);
            }
        } else if (xmlBytes.length >= 2 && xmlBytes[0] == (byte) 0xFF && xmlBytes[1] == (byte) 0xFE) {
            // FF FE is the little-endian UTF-16 mark and FE FF the big-endian one; the two calls
            // differ only in the last flag, which therefore selects the byte order.
            xml = Charsets.decodeUtf16(xmlBytes, 2, xmlBytes.length, false);
        } else if (xmlBytes.length >= 2 && xmlBytes[0] == (byte) 0xFE && xmlBytes[1] == (byte) 0xFF) {
            xml = Charsets.decodeUtf16(xmlBytes, 2, xmlBytes.length, true);
        } else if (xmlBytes.length >= 4 && xmlBytes[0] == 0x3C && xmlBytes[1] == 0x00 && xmlBytes[2] == 0x3F && xmlBytes[3] == 0x00) {
            xml = Charsets.decodeUtf16(xmlBytes, 0, xmlBytes.length, false);
        } else if (xmlBytes.length >= 4 && xmlBytes[0] == 0x00 && xmlBytes[1] == 0x3C && xmlBytes[2] == 0x00 && xmlBytes[3] == 0x3F) {
            xml = Charsets.decodeUtf16(xmlBytes, 0, xmlBytes.length, true);
        } else {
            decodeUnmarked:
            {
                // The declaration is only searched when the bytes start with "<?" in a single-byte
                // form and there are at least five of them.
                if (xmlBytes.length >= 5 && xmlBytes[0] == 0x3C && xmlBytes[1] == 0x3F) {
                    int e = 0;
                    while (e < xmlBytes.length && e < 200 && xmlBytes[e] != 0x3E) e += 1;
                    char[] asciiBuilder = new char[e];
                    for (int i = 0; i < e; i += 1) {
                        // Masking folds every byte into ASCII so the header can be searched as
                        // text whatever its real encoding, e.g. byte 0xC3 becomes 0x43.
                        asciiBuilder[i] = (char) (xmlBytes[i] & 0x7F);
                    }
                    var ascii = new String(asciiBuilder);
                    var encoding = "";
                    // The search is case-sensitive, so only a lowercase "encoding" keyword is
                    // found.
                    var encPos = StringsKt.indexOf(ascii, "encoding", 0, false);
                    if (encPos >= 0) {
                        encPos += 8;
                        // Skips spaces, '=' and quotes after the keyword, then reads up to a
                        // quote, space or '?'; e.g. encoding = "ISO-8859-1" yields ISO-8859-1.
                        while (encPos < ascii.length() && (ascii.charAt(encPos) == ' ' || ascii.charAt(encPos) == '=' || ascii.charAt(encPos) == '"' || ascii.charAt(encPos) == '\''))
                            encPos += 1;
                        var start = encPos;
                        while (encPos < ascii.length() && ascii.charAt(encPos) != '"' && ascii.charAt(encPos) != '\'' && ascii.charAt(encPos) != ' ' && ascii.charAt(encPos) != '?')
                            encPos += 1;
                        encoding = ascii.substring(start, encPos);
                    }
                    // An empty name or a UTF-8 name falls through to strict UTF-8 decoding, and so
                    // does a name that Charsets.forName does not know.
                    if (encoding.length() > 0 && !encoding.equalsIgnoreCase("utf-8") && !encoding.equalsIgnoreCase("utf8")) {
                        Decoder decoder = Charsets.forName(encoding);
                        if (decoder != null) {
                            xml = decoder.decode(xmlBytes, 0, xmlBytes.length);
                            // Leaving the labelled block skips the UTF-8 fallback below once the
                            // named decoder has produced the text.
                            break decodeUnmarked;
                        }
                    }
                }
                try {
                    xml = StringUtils.decodeUtf8(xmlBytes, 0, xmlBytes.length, true);
                } catch (CharacterCodingException ex) {
                    throw new XmlSyntaxException("The XML is not valid UTF-8.", -1);
                }
            }
        }

        // The reader holds all parse state (position, open tag names, namespace scopes and the
        // current event's values), and the loop below reads and writes those fields directly.
        var reader = new XmlReader(xml);
        var stack = new ArrayList<XmlElement>();
        XmlElement root = null;

        // Each round produces exactly one event and then applies it in the switch; only the
        // end-of-document event returns.
        while (true) {
            XmlEvent ev;
            // atEnd is only true right after a self-closing tag, and then the else branch emits
            // that tag's end event without consuming input.
            if (!reader.atEnd) {
                readEvent:
                while (true) {
                    int pos = reader.position;
                    String input = reader.input;
                    int inputLength = input.length();
                    ArrayList<String> elements = reader.elements;
                    // End of input is only accepted with no open tags and once a start tag has
                    // been seen, since hasDeclaredNamespaces is set by every start tag.
                    if (pos >= inputLength) {
                        if (!elements.isEmpty()) {
                            throw new XmlSyntaxException("The XML ends inside <" + CollectionsKt.last(elements) + ">.", reader.position);
                        }
                        if (!reader.hasDeclaredNamespaces) {
                            throw new XmlSyntaxException("The XML has no root element.", reader.position);
                        }
                        ev = XmlEvent.EndDocument;
                        break;
                    }

                    // Text runs up to the next '<' or to the end of input, and is unescaped with
                    // the flag false, while attribute values use true.
                    if (input.charAt(reader.position) != '<') {
                        int first = reader.position;
                        int last = StringsKt.indexOf(input, '<', first, false);
                        if (last < 0) last = input.length();
                        reader.position = last;
                        String text = reader.unescape(input, first, last, false);
                        // Outside the root only space, tab, CR and LF are allowed, and they are
                        // dropped, e.g. the newline between the declaration and the root.
                        if (elements.isEmpty()) {
                            for (int i = 0; i < text.length(); i += 1) {
                                char c = text.charAt(i);
                                if (c != ' ' && c != '\t' && c != '\n' && c != '\r')
                                    throw new XmlSyntaxException("Text outside the root element.", reader.position);
                            }
                            continue;
                        }
                        reader.textValue = text;
                        ev = XmlEvent.Text;
                        break;
                    }

                    if (StringsKt.startsWith(input, "<!--", reader.position, false)) {
                        // The search for "-->" begins after "<!--", so "<!-->" does not count as a
                        // closed comment.
                        int end = StringsKt.indexOf(input, "-->", reader.position + 4, false);
                        if (end < 0) throw new XmlSyntaxException("A comment is not closed.", reader.position);
                        reader.position = end + 3;
                        continue;
                    }

                    if (StringsKt.startsWith(input, "<![CDATA[", reader.position, false)) {
                        int end = StringsKt.indexOf(input, "]]>", reader.position + 9, false);
                        if (end < 0) throw new XmlSyntaxException("A CDATA section is not closed.", reader.position);
                        if (elements.isEmpty()) throw new XmlSyntaxException("CDATA outside the root element.", reader.position);
                        // CDATA content is taken as written, with no unescaping, and becomes an
                        // ordinary text event.
                        var cdata = input.substring(reader.position + 9, end);
                        // Replace "\r\n" first, then "\r"
                        if (StringsKt.indexOf(cdata, '\r', 0, false) >= 0) {
                            // Doing CRLF first turns "a\r\nb" into "a\nb" rather than into two
                            // newlines.
                            cdata = StringsKt.replace(cdata, "\r\n", "\n", false);
                            cdata = StringsKt.replace(cdata, '\r', '\n', false);
                        }
                        reader.textValue = cdata;
                        reader.position = end + 3;
                        ev = XmlEvent.Text;
                        break;
                    }

                    // Processing instructions, the XML declaration included, are skipped wherever
                    // they appear.
                    if (StringsKt.startsWith(input, "<?", reader.position, false)) {
                        int end = StringsKt.indexOf(input, "?>", reader.position + 2, false);
                        if (end < 0) {
                            throw new XmlSyntaxException("A processing instruction is not closed.", reader.position);
                        }
                        reader.position = end + 2;
                        continue;
                    }

                    // Quoted strings and bracket depth are tracked so that a '>' inside quotes or
                    // inside the [ ] subset does not end the DOCTYPE; e.g. in <!DOCTYPE a
                    // [<!ENTITY b "x">]> only the '>' after ']' counts.
                    if (StringsKt.startsWith(input, "<!DOCTYPE", reader.position, false)) {
                        int p = reader.position + 9;
                        int depth = 0;
                        while (p < input.length()) {
                            char c = input.charAt(p);
                            if (c == '"' || c == '\'') {
                                p += 1;
                                // p lands on the closing quote, and the shared increment at the
                                // bottom of the loop steps past it.
                                p = StringsKt.indexOf(input, c, p, false);
                                if (p < 0) {
                                    throw new XmlSyntaxException("The DOCTYPE is not closed.", reader.position);
                                }
                            } else if (c == '[') {
                                depth += 1;
                            } else if (c == ']') {
                                depth -= 1;
                            } else if (c == '>' && depth <= 0) {
                                p += 1;
                                reader.position = p;
                                // The labelled continue restarts the event loop; a plain continue
                                // would only restart this scan.
                                continue readEvent;
                            }
                            p += 1;
                        }
                        throw new XmlSyntaxException("The DOCTYPE is not closed.", reader.position);
                    }

                    // The end tag must match the innermost open name exactly as written, prefix
                    // included, before any namespace resolution.
                    if (reader.position + 1 < input.length() && input.charAt(reader.position + 1) == '/') {
                        reader.position += 2;
                        String tagName = reader.readName();
                        reader.skipWhitespace();
                        if (reader.position >= input.length() || input.charAt(reader.position) != '>') {
                            throw new XmlSyntaxException("The end tag </" + tagName + "> is not closed.", reader.position);
                        }
                        reader.position += 1;
                        if (elements.isEmpty()
                            || !Checks.areEqual(CollectionsKt.last(elements), tagName)
                        ) {
                            var lastElementName = (String) CollectionsKt.lastOrNull(elements);
                            if (lastElementName == null) lastElementName = "";
                            throw new XmlSyntaxException(
                                "The end tag </" + tagName + "> does not match <" + lastElementName + ">.",
                                reader.position
                            );
                        }
                        // The name is popped first, but the prefix is resolved while this
                        // element's declarations are still in scope, and only then are they
                        // popped.
                        elements.remove(elements.size() - 1);
                        var namespaceAndName = reader.resolveName(tagName, true);
                        reader.prefix = (String) namespaceAndName.first;
                        reader.localName = (String) namespaceAndName.second;
                        reader.data = EmptyAttributes.INSTANCE;
                        reader.popNamespaces();
                        ev = XmlEvent.EndElement;
                        break;
                    }

                    // else: start tag
                    if (elements.isEmpty() && reader.hasDeclaredNamespaces) {
                        throw new XmlSyntaxException("A second root element.", reader.position);
                    }

                    reader.position += 1;
                    var tagName = reader.readName();
                    // Attributes are collected first because xmlns declarations on this same tag
                    // must be in scope before the tag name or any attribute name is resolved.
                    var attrs = new ArrayList<CueWord>();
                    // set when the tag ends with "/>"; its end element is reported on the next round
                    boolean gotEmpty = false;
                    while (true) {
                        reader.skipWhitespace();
                        if (reader.position >= input.length()) {
                            throw new XmlSyntaxException("The tag <" + tagName + "> is not closed.", reader.position);
                        }
                        var c = input.charAt(reader.position);
                        if (c == '>') {
                            reader.position += 1;
                            break;
                        } else if (c == '/') {
                            if (reader.position + 1 >= input.length() || input.charAt(reader.position + 1) != '>') {
                                throw new XmlSyntaxException("A stray / in <" + tagName + ">.", reader.position);
                            }
                            reader.position += 2;
                            gotEmpty = true;
                            break;
                        }

                        // else: attribute
                        String attrName = reader.readName();
                        reader.skipWhitespace();
                        if (reader.position >= input.length() || input.charAt(reader.position) != '=') {
                            throw new XmlSyntaxException("The attribute " + attrName + " has no value.", reader.position);
                        }
                        reader.position += 1;
                        reader.skipWhitespace();
                        // Either quote kind is accepted, and the value ends at the next matching
                        // quote, so the other kind may appear inside, e.g. title="it's".
                        if (reader.position >= input.length() || input.charAt(reader.position) != '"' && input.charAt(reader.position) != '\'') {
                            throw new XmlSyntaxException("The value of " + attrName + " is not quoted.", reader.position);
                        }
                        int end = StringsKt.indexOf(input, input.charAt(reader.position), reader.position + 1, false);
                        if (end < 0) {
                            throw new XmlSyntaxException("The value of " + attrName + " is not closed.", reader.position);
                        }
                        String value = input.substring(reader.position + 1, end);
                        // A raw '<' is rejected before unescaping, so an escaped "&lt;" is still
                        // allowed.
                        if (StringsKt.indexOf(value, '<', 0, false) >= 0) {
                            throw new XmlSyntaxException("A < inside the value of " + attrName + ".", reader.position);
                        }
                        reader.position = end + 1;
                        // Unescaping happens only after the raw '<' check, so entities cannot
                        // trigger that error.
                        value = reader.unescape(value, 0, value.length(), true);
                        attrs.add(new CueWord(attrName, value));
                    }

                    // A mark is pushed for every start tag, even without declarations, so that
                    // each later popNamespaces drops exactly this element's declarations;
                    // self-closing tags are popped on the atEnd round.
                    reader.scopeMarks.add(reader.namespaceDeclarations.size());
                    for (var x: attrs) {
                        String attrName = (String) x.first;
                        String attrValue = (String) x.second;
                        // A default namespace is stored under the empty prefix, and "xmlns:p" is
                        // stored under the prefix "p".
                        if (Checks.areEqual(attrName, "xmlns")) {
                            attrValue = reader.intern(attrValue);
                            reader.namespaceDeclarations.add(new CueWord("", attrValue));
                            continue;
                        }
                        if (StringsKt.startsWith(attrName, "xmlns:", false)) {
                            String prefix = attrName.substring(6);
                            attrValue = reader.intern(attrValue);
                            reader.namespaceDeclarations.add(new CueWord(prefix, attrValue));
                        }
                    }

                    var namespaceAndName = reader.resolveName(tagName, true);

                    var attributes = new ArrayList<Attribute>(attrs.size());
                    for (var x: attrs) {
                        String attrName = (String) x.first;
                        String attrValue = (String) x.second;
                        // Namespace declarations are left out of the element's attribute list.
                        if (Checks.areEqual(attrName, "xmlns")) {
                            continue;
                        }
                        if (StringsKt.startsWith(attrName, "xmlns:", false)) {
                            continue;
                        }

                        var namespaceAndName2 = reader.resolveName(attrName, false);
                        String namespace2 = (String) namespaceAndName2.first;
                        String name2 = (String) namespaceAndName2.second;
                        // Duplicates are compared after resolution, so a:x and b:x count as the
                        // same attribute when both prefixes resolve to the same namespace; each
                        // new attribute is checked against all earlier ones.
                        for (var attr2: attributes) {
                            if (Checks.areEqual(attr2.namespace, namespace2) && Checks.areEqual(attr2.localName, name2)) {
                                throw new XmlSyntaxException(
                                    "The attribute " + attrName + " appears twice in <" + tagName + ">.",
                                    reader.position
                                );
                            }
                        }
                        attributes.add(new Attribute(namespace2, name2, attrValue));
                    }
                    reader.prefix = (String) namespaceAndName.first;
                    reader.localName = (String) namespaceAndName.second;
                    reader.data = attributes;
                    reader.hasDeclaredNamespaces = true;

                    // A self-closing tag is not added to the open names; atEnd makes the next
                    // round emit its end event instead.
                    if (gotEmpty) {
                        reader.atEnd = true;
                    } else {
                        elements.add(tagName);
                    }
                    ev = XmlEvent.StartElement;
                    break;
                }
            } else {
                // The prefix and local name left over from the start tag are reused for this end
                // event.
                reader.atEnd = false;
                reader.popNamespaces();
                ev = XmlEvent.EndElement;
            }

            switch (ev) {
                case StartElement -> {
                    // The first element becomes the root, and the second-root check above keeps
                    // any later one from reaching an empty stack.
                    XmlElement e = new XmlElement(reader.prefix, reader.localName);
                    e.attributes = (java.util.List) reader.data;
                    if (stack.isEmpty()) {
                        root = e;
                    } else {
                        XmlElement parentElement = (XmlElement) CollectionsKt.last(stack);
                        e.parent = parentElement;
                        parentElement.content.add(e);
                        // Children go into content, in order with text, and also into
                        // childElements, which holds elements only.
                        parentElement.childElements.add(e);
                    }
                    stack.add(e);
                }
                case EndElement -> {
                    stack.remove(stack.size() - 1);
                }
                case Text -> {
                    // A text event always has an open element here, because text and CDATA outside
                    // the root are rejected or dropped before an event is made.
                    XmlElement current = (XmlElement) CollectionsKt.last(stack);
                    XmlNode last = (XmlNode) CollectionsKt.lastOrNull(current.content);
                    // Adjacent text is merged by replacing the last node with a new one, e.g. text
                    // "a" then CDATA "b" gives one TextNode "ab".
                    if (last instanceof TextNode) {
                        int i = current.content.size() - 1;
                        XmlNode merged = new TextNode(((TextNode) last).text + reader.textValue);
                        merged.parent = current;
                        current.content.set(i, merged);
                    } else {
                        XmlNode textNode = new TextNode(reader.textValue);
                        textNode.parent = current;
                        current.content.add(textNode);
                    }
                }
                case EndDocument -> {
                    // The root is set by then, since end of document requires that a start tag was
                    // seen.
                    Checks.notNull(root);
                    return new XmlPart(9, root);
                }
                // Only reached if an event other than the four handled above is produced.
                default -> throw new IllegalEventException();
            }
        }
    }
}
