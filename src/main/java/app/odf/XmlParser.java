/*
 * A cursor over one XML string: position advances as readName and skipWhitespace consume input,
 * and readName's raw names are split and bound to namespaces by resolveName. Namespace bindings
 * sit on namespaceStack, with scopeMarks recording where each scope starts so that popNamespaces
 * can unwind one scope. Local names go through intern so that equal names share one instance, and
 * decodeText turns raw character data into its final text.
 */
package app.odf;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Reads XML from a string, tracking namespace scopes and interned names.
public final class XmlParser {
	/**
	 * Index of the next unread character in input; exceptions report it as their position.
	 */
	public int position;
	public final String input;
	public final HashMap internedStrings = new HashMap();
	public final ArrayList namespaceStack = new ArrayList();
	/**
	 * Each entry is the namespaceStack size at the start of a scope; popNamespaces needs at least
	 * one entry.
	 */
	public final ArrayList scopeMarks = new ArrayList();
	public boolean closed;
	public boolean expectingEnd;
	public final ArrayList elementStack = new ArrayList();
	public String currentText;
	public String currentName;
	public Object currentValue;
	public String currentTag;
	public XmlParser(String xmlString) {
		input = xmlString;
		ParserState initialState = ParserState.StartElement;
		currentText = "";
		currentName = "";
		currentValue = EmptyList.INSTANCE;
		currentTag = "";
	}
	// Resolves entity and character references and normalizes line breaks (and, for attributes, whitespace).
	public final String decodeText(String input, int offset, int limit, boolean attributeDecoding) throws XmlSyntaxException {
		int i = offset;
		while (i < limit) {
			char c = input.charAt(i);
			// Fast path: when nothing needs rewriting the range is returned as a plain substring.
			// At the first such character, decoding restarts from offset rather than from i, so
			// earlier characters are copied too.
			if (c == '&' || (c == '\r') || (attributeDecoding && (c == '\n' || c == '\t'))) {
				StringBuilder builder = new StringBuilder(limit - offset);
				int j = offset;
				while (j < limit) {
					c = input.charAt(j);
					if (c == '\r') {
						// A "\r\n" pair collapses to one character, a newline in text and a space
						// in attributes, so "a\r\nb" decodes to "a\nb".
						if (j + 1 < limit && input.charAt(j + 1) == '\n') {
							j++;
						}
						builder.append(attributeDecoding ? ' ' : '\n');
						j++;
					} else if (attributeDecoding && (c == '\n' || c == '\t')) {
						builder.append(' ');
						j++;
					} else if (c == '&') {
						j++;
						int start = j;
						int end = e4.e_2.y(input, ';', j, 4);
						// The entity name lies between the & and end; end must be found and lie
						// before limit, or the reference is rejected.
						if (end < 0 || end >= limit) {
							throw new XmlSyntaxException("An & that starts no entity.", position);
						}
						String entity = input.substring(start, end);
						if (entity.equals("")) {
							builder.append('<');
						} else if (entity.equals("")) {
							builder.append('>');
						} else if (entity.equals("")) {
							builder.append('&');
						} else if (entity.equals("quot")) {
							builder.append('\"');
						} else if (entity.equals("apos")) {
							builder.append('\'');
						} else {
							Integer num = null;
							if (StringsKt.startsWith(entity, "#", false)) {
								// Only a lowercase 'x' selects hex, so "&#X41;" fails on the 'X'
								// as not a number.
								boolean hex = entity.length() > 1 && entity.charAt(1) == 'x';
								int startIndex = 1;
								if (hex) {
									startIndex++;
								}
								String substring = entity.substring(startIndex);
								// At most 8 digits keeps the long far from overflow, since even
								// eight hex digits stay below 2^32.
								if (substring.length() != 0 && substring.length() <= 8) {
									long value = 0L;
									boolean valid = true;
									for (int k = 0; k < substring.length(); k++) {
										int c2 = substring.charAt(k);
										int digit;
										if ('0' <= c2 && c2 <= '9') {
											digit = c2 - '0';
										} else if (hex && 'a' <= c2 && c2 <= 'f') {
											digit = c2 - 'a' + 10;
										} else if (hex && 'A' <= c2 && c2 <= 'F') {
											digit = c2 - 'A' + 10;
										} else {
											valid = false;
											break;
										}
										value = value * (hex ? 16 : 10) + digit;
									}
									// Reject values beyond Unicode and surrogate code points
									if (valid && value <= 0x10FFFFL && (value < 0xD800L || value >= 0xE000L)) {
										num = (int) value;
									}
								}
							} else {
								throw new XmlSyntaxException("Reference to an undeclared entity: &" + entity + ";", position);
							}
							if (num == null) {
								throw new XmlSyntaxException("A character reference that is not a number: &" + entity + ";", position);
							}
							int codePoint = num;
							if (codePoint >= 65536) {
								// Supplementary code points become a surrogate pair: for 0x1F600
								// the offset 0xF600 gives high 0xD800 + 0x3D = 0xD83D and low
								// 0xDC00 + 0x200 = 0xDE00.
								int high = ((codePoint - 65536) >> 10) + 0xD800;
								builder.append((char) high);
								int low = ((codePoint - 65536) & 0x03FF) + 0xDC00;
								builder.append((char) low);
							} else {
								builder.append((char) codePoint);
							}
						}
						j = end + 1;
					} else {
						builder.append(input.charAt(j));
						j++;
					}
				}
				String s = builder.toString();
				return s;
			}
			i++;
		}
		String substring = input.substring(offset, limit);
		return substring;
	}
	/**
	 * Drops every binding pushed since the most recent scope mark and removes that mark.
	 */
	public final void popNamespaces() {
		Object remove = scopeMarks.remove(scopeMarks.size() - 1);
		int scopeMark = ((Number) remove).intValue();
		while (namespaceStack.size() > scopeMark) {
			namespaceStack.remove(namespaceStack.size() - 1);
		}
	}
	/**
	 * The first instance of a string is stored as both key and value, and later equal strings
	 * return that stored instance.
	 */
	public final String intern(String input) {
		Object value = input;
		Object aux = internedStrings.get(value);
		if (aux == null) {
			internedStrings.put(value, value);
		} else {
			value = aux;
		}
		return (String) value;
	}
	/**
	 * Searches from the top of namespaceStack down, so the most recently pushed binding for a
	 * prefix wins; returns null when none matches.
	 */
	public final String lookupNamespace(String prefix) {
		for (int i = namespaceStack.size() - 1; i > -1; i--) {
			if (Intrinsics.areEqual(((G3.j_2) namespaceStack.get(i)).h, prefix)) {
				return (String) ((G3.j_2) namespaceStack.get(i)).i;
			}
		}
		return null;
	}
	/**
	 * Consumes characters up to whitespace, '>', '/', '=', '<', a quote or the end of input,
	 * leaving position on the delimiter, and throws when no character was consumed.
	 */
	public final String readName() throws XmlSyntaxException {
		int start = position;
		while (position < input.length()) {
			char c = input.charAt(position);
			if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '>' || c == '/' || c == '=' || c == '<' || c == '\"' || c == '\'') {
				break;
			}
			position++;
		}
		int end = position;
		if (end == start) {
			throw new XmlSyntaxException("A name was expected.", position);
		}
		String result = input.substring(start, end);
		return result;
	}
	/**
	 * An unprefixed name takes the default-namespace binding only when useDefaultNamespace is set.
	 * The "xml" prefix is bound to the fixed XML namespace without a lookup, and any other
	 * undeclared prefix throws. Only the local name is interned.
	 */
	public final G3.j_2 resolveName(String name, boolean useDefaultNamespace) throws XmlSyntaxException {
		int colon = e4.e_2.y(name, ':', 0, 6);
		if (colon < 0) {
			String ns = "";
			if (useDefaultNamespace) {
				String lookup = lookupNamespace("");
				if (lookup != null) {
					ns = lookup;
				}
			}
			String s = intern(name);
			return new G3.j_2(ns, s);
		}
		String prefix = name.substring(0, colon);
		String localName = name.substring(colon + 1);
		String s2 = intern(localName);
		if (prefix.equals("xml")) {
			return new G3.j_2("http://www.w3.org/XML/1998/namespace", s2);
		}
		String boundNs = lookupNamespace(prefix);
		if (boundNs == null) {
			throw new XmlSyntaxException("The prefix " + prefix + " is not declared.", position);
		}
		return new G3.j_2(boundNs, s2);
	}
	/**
	 * Skips only space, tab, newline and carriage return, stopping at the end of input.
	 */
	public final void skipWhitespace() {
		while (position < input.length()) {
			char c = input.charAt(position);
			if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
				position++;
			} else {
				return;
			}
		}
	}
}
