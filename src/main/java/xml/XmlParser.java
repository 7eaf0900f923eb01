/*
 * Turns a byte array holding an XML document into a tree of elements, text nodes and
 * namespace-resolved attributes, and wraps the root in an XmlResult. It first chooses a decoding
 * from a byte order mark, from the byte layout of a leading "<?", from the encoding named in the
 * XML declaration, or by falling back to strict UTF-8. A scanner over a ParserState then produces
 * one event per step: start element, end element, text or end of document. A second stage applies
 * each event to a stack of XmlElements to build the tree. All well-formedness failures are
 * reported as XmlSyntaxException with the offending position.
 */
package xml;

import collections.ListUtils;
import collections.XmlNamespaces;
import app.odf.ParserState;
import app.odf.TextNode;
import app.odf.XmlAttribute;
import app.odf.XmlElement;
import app.odf.XmlEncoder;
import app.odf.XmlEncodings;
import dom.XmlEvent;
import app.odf.XmlNode;
import app.odf.XmlSyntaxException;
import format.Concat;
import lang.HttpResult;
import lang.IllegalEventException;
import model.XmlResult;
import runtime.Checks;
import textutil.XmlSearch;
import textutil.XmlStrings;

import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class XmlParser {
    /**
     * Runs in two phases: decode the bytes to a String, then loop scanning one event at a time and
     * applying it to the tree until the end-of-document event returns the root. The scanner keeps
     * raw tag names in state.elementStack while the builder keeps XmlElement objects in a separate
     * stack, and the two are pushed and popped in step.
     */
    public static XmlResult parse(byte[] data) throws XmlSyntaxException {
        String text;
        // Pick the decoding from a byte order mark, the encoding declaration, or fall back to UTF-8.
        decoded:
        {
            // The three-byte UTF-8 byte order mark is skipped by starting the strict decode at
            // offset 3.
            if (data.length >= 3 && data[0] == -17 && data[1] == -69 && data[2] == -65) {
                try {
                    text = XmlStrings.decodeUtf8(data, 3, data.length, true);
                } catch (CharacterCodingException e) {
                    throw new XmlSyntaxException("The XML is not valid UTF-8.", -1);
                }
            } else if (data.length >= 2 && data[0] == -1 && data[1] == -2) {
                // The two two-byte marks differ only in byte order, so they call the same decoder
                // from offset 2 with opposite flags.
                text = XmlEncodings.decode(data, 2, data.length, false);
            } else if (data.length >= 2 && data[0] == -2 && data[1] == -1) {
                text = XmlEncodings.decode(data, 2, data.length, true);
            } else if (data.length >= 4 && data[0] == 60 && data[1] == 0 && data[2] == 63 && data[3] == 0) {
                // With no mark, a '<' and '?' spread over two bytes each with a zero byte reveal a
                // two-byte encoding. Decoding starts at 0 because these bytes are the declaration
                // itself.
                text = XmlEncodings.decode(data, 0, data.length, false);
            } else if (data.length >= 4 && data[0] == 0 && data[1] == 60 && data[2] == 0 && data[3] == 63) {
                text = XmlEncodings.decode(data, 0, data.length, true);
            } else {
                // A single-byte "<?" means an XML declaration may name the encoding, so its bytes
                // are read up to the first '>'.
                if (data.length >= 5 && data[0] == 60 && data[1] == 63) {
                    int end = 0;
                    // The scan is capped at 200 bytes, so a declaration without a nearby '>' is
                    // cut short instead of scanning the whole document.
                    while (end < data.length && end < 200 && data[end] != 62) {
                        end++;
                    }
                    char[] chars = new char[end];
                    for (int i = 0; i < end; i++) {
                        // Masking each byte to 7 bits reads the declaration as ASCII whatever the
                        // real encoding, which is enough to find the encoding name.
                        chars[i] = (char) (data[i] & 0x7f);
                    }
                    String declaration = new String(chars);
                    int start = XmlSearch.indexOf(declaration, "encoding", 0, false, 6);
                    if (start >= 0) {
                        // Skips the eight letters of "encoding". The following loop skips any
                        // spaces, '=' and quote characters before the name.
                        start += 8;
                        while (start < declaration.length() && (declaration.charAt(start) == ' '
                                || declaration.charAt(start) == '=' || declaration.charAt(start) == '"'
                                || declaration.charAt(start) == '\'')) {
                            start++;
                        }
                        int stop = start;
                        // The name ends at a quote, space or '?'. For encoding="ISO-8859-1"?> this
                        // gives ISO-8859-1.
                        while (stop < declaration.length() && declaration.charAt(stop) != '"'
                                && declaration.charAt(stop) != '\'' && declaration.charAt(stop) != ' '
                                && declaration.charAt(stop) != '?') {
                            stop++;
                        }
                        String encoding = declaration.substring(start, stop);
                        // An empty name or any spelling of UTF-8 falls through to the strict UTF-8
                        // decode below, as does a name that XmlEncodings.forName does not
                        // recognise (null).
                        if (encoding.length() > 0 && !encoding.equalsIgnoreCase("utf-8") && !encoding.equalsIgnoreCase("utf8")) {
                            XmlEncoder encoder = XmlEncodings.forName(encoding);
                            if (encoder != null) {
                                text = encoder.decode(data, 0, data.length);
                                // Leaves the labelled block with text already set, skipping the
                                // UTF-8 fallback.
                                break decoded;
                            }
                        }
                    }
                }
                try {
                    // The fallback decodes the whole array strictly, so malformed bytes become a
                    // syntax error at position -1 rather than replacement characters.
                    text = XmlStrings.decodeUtf8(data, 0, data.length, true);
                } catch (CharacterCodingException e) {
                    throw new XmlSyntaxException("The XML is not valid UTF-8.", -1);
                }
            }
        }

        ParserState state = new ParserState(text);
        // Holds the XmlElements currently open in the tree. Its top is the parent for new elements
        // and text.
        ArrayList stack = new ArrayList<>();
        XmlElement root = null;
        // Each pass produces exactly one event, then applies it to the tree. The loop only leaves
        // through the end-of-document return or an exception.
        while (true) {
            XmlEvent event;
            // expectingEnd is set after a self-closing tag, so the next pass emits its EndElement
            // without reading any input.
            if (!state.expectingEnd) {
                // The labelled loop lets comments, processing instructions, DOCTYPE and top-level
                // whitespace be skipped with continue until a real event is found.
                scan:
                while (true) {
                    String input = state.input;
                    int length = input.length();
                    ArrayList openTags = state.elementStack;
                    // At end of input, any tag still open is an error, and so is a document that
                    // never opened an element, because state.closed is only set when a start tag
                    // is read.
                    if (state.position >= length) {
                        if (!openTags.isEmpty()) {
                            String message = "The XML ends inside <" + ListUtils.last(openTags) + ">.";
                            throw new XmlSyntaxException(message, state.position);
                        }
                        if (!state.closed) {
                            throw new XmlSyntaxException("The XML has no root element.", state.position);
                        }
                        event = XmlEvent.EndDocument;
                        break;
                    }
                    // Character data runs up to the next '<', or to the end of input if there is
                    // none.
                    if (input.charAt(state.position) != '<') {
                        int start = state.position;
                        int end = XmlSearch.indexOfChar(input, '<', start, 4);
                        if (end < 0) {
                            end = input.length();
                        }
                        state.position = end;
                        String chunk = state.decodeText(input, start, end, false);
                        // Outside the root only whitespace is allowed, and it is dropped without
                        // producing an event.
                        if (openTags.isEmpty()) {
                            for (int i = 0; i < chunk.length(); i++) {
                                char c = chunk.charAt(i);
                                if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                                    throw new XmlSyntaxException("Text outside the root element.", state.position);
                                }
                            }
                            continue;
                        }
                        // currentTag carries the text payload of a Text event to the tree builder.
                        state.currentTag = chunk;
                        event = XmlEvent.Text;
                    } else {
                        // Comments are skipped wherever they appear, including before and after
                        // the root element.
                        if (XmlStrings.startsWithAt(input, "<!--", state.position, false)) {
                            int close = XmlSearch.indexOf(input, "-->", state.position + 4, false, 4);
                            if (close < 0) {
                                throw new XmlSyntaxException("A comment is not closed.", state.position);
                            }
                            state.position = close + 3;
                            continue;
                        }
                        // Everything up to the closing brace handles markup other than CDATA. The
                        // CDATA case follows after it.
                        if (!XmlStrings.startsWithAt(input, "<![CDATA[", state.position, false)) {
                            if (XmlStrings.startsWithAt(input, "<?", state.position, false)) {
                                int close = XmlSearch.indexOf(input, "?>", state.position + 2, false, 4);
                                if (close < 0) {
                                    throw new XmlSyntaxException("A processing instruction is not closed.", state.position);
                                }
                                state.position = close + 2;
                                continue;
                            }
                            // Brackets are counted so that a '>' inside an internal subset does
                            // not end the DOCTYPE, and quoted literals are jumped over. For
                            // <!DOCTYPE a [<!ENTITY x "y>">]>, '[' raises depth to 1, the quoted
                            // "y>" is skipped, the entity's '>' is ignored at depth 1, ']' returns
                            // to 0, and the last '>' ends it.
                            if (XmlStrings.startsWithAt(input, "<!DOCTYPE", state.position, false)) {
                                int i = state.position + 9;
                                int depth = 0;
                                for (; i < input.length(); i++) {
                                    char c = input.charAt(i);
                                    if (c != '"' && c != '\'') {
                                        if (c == '[') {
                                            depth++;
                                        } else if (c == ']') {
                                            depth--;
                                        } else if (c == '>' && depth <= 0) {
                                            state.position = i + 1;
                                            continue scan;
                                        }
                                    } else {
                                        // Skip over a quoted literal.
                                        i = XmlSearch.indexOfChar(input, c, i + 1, 4);
                                        // indexOfChar gives a negative index when the closing
                                        // quote is missing. Otherwise i lands on the quote and the
                                        // loop's i++ moves past it.
                                        if (i < 0) {
                                            throw new XmlSyntaxException("The DOCTYPE is not closed.", state.position);
                                        }
                                    }
                                }
                                // Reached when the input ends before a '>' at depth zero.
                                throw new XmlSyntaxException("The DOCTYPE is not closed.", state.position);
                            }
                            // "</" starts an end tag, which must be a name, optional whitespace
                            // and '>'.
                            if (state.position + 1 < input.length() && input.charAt(state.position + 1) == '/') {
                                state.position += 2;
                                String name = state.readName();
                                state.skipWhitespace();
                                if (state.position >= input.length() || input.charAt(state.position) != '>') {
                                    String message = Concat.concat3("The end tag </", name, "> is not closed.");
                                    throw new XmlSyntaxException(message, state.position);
                                }
                                state.position++;
                                // Names are compared as written, prefixes included, against the
                                // innermost open tag. So </b> after <a> fails, and so does </x:a>
                                // after <y:a> even if both prefixes map to the same namespace.
                                if (openTags.isEmpty() || !Intrinsics.areEqual(ListUtils.last(openTags), name)) {
                                    String top = (String) ListUtils.lastOrNull(openTags);
                                    String message = "The end tag </" + name + "> does not match <" + (top != null ? top : "")
                                            + ">.";
                                    throw new XmlSyntaxException(message, state.position);
                                }
                                openTags.remove(openTags.size() - 1);
                                // The name is resolved before popNamespaces so that declarations
                                // made on this element's own start tag still apply to it.
                                HttpResult resolved = state.resolveName(name, true);
                                String namespace = (String) resolved.key;
                                String localName = (String) resolved.value;
                                state.currentText = namespace;
                                state.currentName = localName;
                                state.currentValue = XmlNamespaces.empty;
                                state.popNamespaces();
                                event = XmlEvent.EndElement;
                                break;
                            }
                            // Once the root has been opened and all tags are closed again, another
                            // start tag would be a second root.
                            if (openTags.isEmpty() && state.closed) {
                                throw new XmlSyntaxException("A second root element.", state.position);
                            }
                            // Steps over '<'. The loop below reads attributes until '>' or "/>".
                            // If the input ends first, it breaks to the "not closed" error after
                            // the loop.
                            state.position++;
                            String tagName = state.readName();
                            ArrayList rawAttributes = new ArrayList<>();
                            while (true) {
                                state.skipWhitespace();
                                if (state.position >= input.length()) {
                                    break;
                                }
                                char c = input.charAt(state.position);
                                boolean selfClosing;
                                if (c == '>') {
                                    state.position++;
                                    selfClosing = false;
                                } else {
                                    if (c != '/') {
                                        String attributeName = state.readName();
                                        state.skipWhitespace();
                                        if (state.position >= input.length() || input.charAt(state.position) != '=') {
                                            String message = Concat.concat3("The attribute ", attributeName, " has no value.");
                                            throw new XmlSyntaxException(message, state.position);
                                        }
                                        state.position++;
                                        state.skipWhitespace();
                                        if (state.position >= input.length()
                                                || input.charAt(state.position) != '"' && input.charAt(state.position) != '\'') {
                                            String message = Concat.concat3("The value of ", attributeName, " is not quoted.");
                                            throw new XmlSyntaxException(message, state.position);
                                        }
                                        // The closing quote must be the same character as the
                                        // opening one, so a value like "it's" keeps its
                                        // apostrophe.
                                        int close = XmlSearch.indexOfChar(input, input.charAt(state.position), state.position + 1, 4);
                                        if (close < 0) {
                                            String message = Concat.concat3("The value of ", attributeName, " is not closed.");
                                            throw new XmlSyntaxException(message, state.position);
                                        }
                                        String rawValue = input.substring(state.position + 1, close);
                                        // A raw '<' inside a value is rejected before any entity
                                        // decoding, so an escaped &lt; is still accepted.
                                        if (XmlSearch.indexOfChar(rawValue, '<', 0, 6) >= 0) {
                                            String message = Concat.concat3("A < inside the value of ", attributeName, ".");
                                            throw new XmlSyntaxException(message, state.position);
                                        }
                                        state.position = close + 1;
                                        // Entity decoding happens only after the value is cut out,
                                        // so decoded quotes cannot end the value early.
                                        String value = state.decodeText(rawValue, 0, rawValue.length(), true);
                                        // Attributes are collected raw first because an xmlns
                                        // declaration may come after an attribute that uses its
                                        // prefix.
                                        rawAttributes.add(new HttpResult(attributeName, value));
                                        continue;
                                    }
                                    if (state.position + 1 >= input.length() || input.charAt(state.position + 1) != '>') {
                                        String message = Concat.concat3("A stray / in <", tagName, ">.");
                                        throw new XmlSyntaxException(message, state.position);
                                    }
                                    state.position += 2;
                                    selfClosing = true;
                                }
                                // Open a namespace scope and register the declarations of this tag.
                                ArrayList scopeMarks = state.scopeMarks;
                                ArrayList namespaces = state.namespaceStack;
                                // Records how large the namespace stack was before this tag's
                                // declarations, giving one mark per open element for the matching
                                // popNamespaces.
                                scopeMarks.add(Integer.valueOf(namespaces.size()));
                                Iterator iterator = rawAttributes.iterator();
                                while (iterator.hasNext()) {
                                    HttpResult attribute = (HttpResult) iterator.next();
                                    String key = (String) attribute.key;
                                    String value = (String) attribute.value;
                                    // A default declaration is stored under the empty prefix.
                                    // Values are passed through state.intern before being stored.
                                    if (Intrinsics.areEqual(key, "xmlns")) {
                                        String uri = state.intern(value);
                                        namespaces.add(new HttpResult("", uri));
                                    } else if (XmlStrings.startsWith(key, "xmlns:", false)) {
                                        // Drops the six characters of "xmlns:", so xmlns:office
                                        // registers the prefix office.
                                        String prefix = key.substring(6);
                                        String uri = state.intern(value);
                                        namespaces.add(new HttpResult(prefix, uri));
                                    }
                                }
                                // The tag name is resolved only after its own declarations are
                                // registered, so an element may use a prefix that it declares
                                // itself.
                                HttpResult resolved = state.resolveName(tagName, true);
                                String namespace = (String) resolved.key;
                                String localName = (String) resolved.value;
                                int size = rawAttributes.size();
                                ArrayList attributes = new ArrayList<>(size);
                                Iterator iterator1 = rawAttributes.iterator();
                                while (iterator1.hasNext()) {
                                    HttpResult attribute = (HttpResult) iterator1.next();
                                    String key = (String) attribute.key;
                                    String value = (String) attribute.value;
                                    // Namespace declarations are not kept as attributes. Both the
                                    // default form and the prefixed form are skipped here.
                                    if (!Intrinsics.areEqual(key, "xmlns")) {
                                        if (XmlStrings.startsWith(key, "xmlns:", false)) {
                                            continue;
                                        }
                                        HttpResult attributeResolved = state.resolveName(key, false);
                                        String attributeNamespace = (String) attributeResolved.key;
                                        String attributeLocalName = (String) attributeResolved.value;
                                        // Duplicates are judged by resolved namespace and local
                                        // name. So a:x and b:x clash when a and b are bound to the
                                        // same URI. The scan is linear per attribute.
                                        Iterator iterator2 = attributes.iterator();
                                        while (iterator2.hasNext()) {
                                            XmlAttribute other = (XmlAttribute) iterator2.next();
                                            if (Intrinsics.areEqual(other.namespace, attributeNamespace)
                                                    && Intrinsics.areEqual(other.localName, attributeLocalName)) {
                                                String message = "The attribute " + key + " appears twice in <" + tagName + ">.";
                                                throw new XmlSyntaxException(message, state.position);
                                            }
                                        }
                                        attributes.add(new XmlAttribute(attributeNamespace, attributeLocalName, value));
                                    }
                                }
                                state.currentText = namespace;
                                state.currentName = localName;
                                state.currentValue = attributes;
                                // closed records that a root element has been seen. The
                                // end-of-input check and the second-root check both rely on it.
                                state.closed = true;
                                // A self-closing tag is never pushed onto openTags. Instead the
                                // flag makes the next pass emit its EndElement and pop the
                                // namespace scope opened above.
                                if (selfClosing) {
                                    state.expectingEnd = true;
                                } else {
                                    openTags.add(tagName);
                                }
                                event = XmlEvent.StartElement;
                                break scan;
                            }
                            // Only reached when the input ends inside a start tag.
                            String message = Concat.concat3("The tag <", tagName, "> is not closed.");
                            throw new XmlSyntaxException(message, state.position);
                        }
                        // CDATA content is taken verbatim between "<![CDATA[" (nine characters)
                        // and "]]>", with no entity decoding.
                        int close = XmlSearch.indexOf(input, "]]>", state.position + 9, false, 4);
                        if (close < 0) {
                            throw new XmlSyntaxException("A CDATA section is not closed.", state.position);
                        }
                        // This check runs after the closing "]]>" is found, so an unclosed section
                        // reports that error even at top level.
                        if (openTags.isEmpty()) {
                            throw new XmlSyntaxException("CDATA outside the root element.", state.position);
                        }
                        String cdata = input.substring(state.position + 9, close);
                        // Line endings are normalised in two steps: CR LF becomes LF, then any
                        // lone CR becomes LF. For example a\r\nb\rc becomes a\nb\nc.
                        if (XmlSearch.indexOfChar(cdata, '\r', 0, 6) >= 0) {
                            cdata = XmlStrings.replaceChar(XmlStrings.replace(cdata, "\r\n", "\n", false), '\r', '\n');
                        }
                        state.currentTag = cdata;
                        state.position = close + 3;
                        event = XmlEvent.Text;
                    }
                    // Leaves the scan loop after a Text event from character data or CDATA.
                    break;
                }
            } else {
                // The end of a self-closing tag.
                state.expectingEnd = false;
                // Closes the namespace scope opened for the self-closing tag. The name fields
                // still hold that tag's values, but the builder does not read them for end events.
                state.popNamespaces();
                event = XmlEvent.EndElement;
            }
            // The branches handle ordinal 0 as a start element, 1 as an end element, 2 as text and
            // 3 as end of document. Any other value throws IllegalEventException.
            int ordinal = event.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new IllegalEventException();
                        }
                        // root is set here, because end of document is only produced after
                        // state.closed shows a start tag was read, and the first start tag becomes
                        // root.
                        Checks.checkNotNull(root);
                        return new XmlResult(10, root);
                    }
                    // Text: merge with a preceding text node.
                    XmlElement parent = (XmlElement) ListUtils.last(stack);
                    XmlNode lastNode = (XmlNode) ListUtils.lastOrNull(parent.content);
                    ArrayList content = parent.content;
                    // Consecutive Text events are merged into one node. For example, a<!--x-->b
                    // yields "a" and "b" around a skipped comment and ends up as one text node
                    // "ab". The same happens for text next to CDATA.
                    if (lastNode instanceof TextNode) {
                        int index = content.size() - 1;
                        String joined = Concat.concat(((TextNode) lastNode).text, state.currentTag);
                        XmlNode textNode = new TextNode(joined);
                        textNode.parent = parent;
                        // The previous node is replaced by a new TextNode with the joined text
                        // rather than changed in place.
                        content.set(index, textNode);
                    } else {
                        String currentTag = state.currentTag;
                        XmlNode textNode = new TextNode(currentTag);
                        textNode.parent = parent;
                        content.add(textNode);
                    }
                } else {
                    // Pops the finished element, so the next content attaches to its parent.
                    stack.remove(stack.size() - 1);
                }
            } else {
                String namespace = state.currentText;
                String localName = state.currentName;
                XmlElement element = new XmlElement(namespace, localName);
                // currentValue holds the resolved attribute list built during the scan.
                element.attributes = state.currentValue;
                // The first element created becomes root. Later elements attach to the current top
                // of the stack.
                if (stack.isEmpty()) {
                    root = element;
                } else {
                    XmlElement parent = (XmlElement) ListUtils.last(stack);
                    element.parent = parent;
                    // content keeps elements and text in document order, while childElements holds
                    // only the elements.
                    parent.content.add(element);
                    parent.childElements.add(element);
                }
                // Every element is pushed, self-closing ones included. Their synthetic EndElement
                // pops them on the next pass.
                stack.add(element);
            }
        }
    }
}
