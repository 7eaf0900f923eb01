/*
 * Low-level reader state for parsing XML that is held entirely in a string, with position as the
 * cursor into input. readName and skipWhitespace move that cursor forward. unescape decodes entity
 * references, character references and line endings in a slice. resolveName turns a qualified name
 * into a CueWord pair of namespace URI and interned local name. Namespace declarations live on a
 * stack of CueWord prefix-and-URI pairs that is searched from the newest entry, and scopeMarks
 * records stack sizes so that popNamespaces can drop a whole scope at once.
 */
package app.markdown;

import app.collections.MarkupFormat;
import app.core.CueWord;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class XmlReader {
  public String localName;

  public Object data;

  public String prefix;
  public final ArrayList elements;
  public final ArrayList namespaceDeclarations;
  /**
   * Sizes of namespaceDeclarations, one per open scope, which popNamespaces reads back.
   */
  public final ArrayList scopeMarks;
  /**
   * Maps each string to the first instance seen, so equal names share one String object. intern
   * only ever adds entries here.
   */
  public final HashMap stringPool;
  public boolean hasDeclaredNamespaces;
  /**
   * Cursor into input. readName and skipWhitespace move it forward, and every XmlSyntaxException
   * reports it.
   */
  public int position;

  public String textValue;
  public boolean atEnd;

  public final String input;

  public XmlReader(String str) {
    this.input = str;
    XmlEvent event = XmlEvent.StartElement;
    this.localName = "";
    this.prefix = "";
    this.data = MarkupFormat.emptyList;
    this.textValue = "";
    this.elements = new ArrayList();
    this.namespaceDeclarations = new ArrayList();
    this.scopeMarks = new ArrayList();
    this.stringPool = new HashMap();
  }

  /**
   * Decodes the slice of str from startIndex up to localPosition, exclusive. The first loop only
   * scans: if it finds no '&', no '\r' and, with joinSpaces, no '\n' or '\t', the plain substring
   * is returned without building anything. Otherwise "\r\n" and a lone '\r' each become one '\n',
   * or one space with joinSpaces; with joinSpaces, '\n' and '\t' also become spaces. Errors report
   * this.position, not the offset inside the slice.
   */
  public final String unescape(String str, int startIndex, int localPosition, boolean joinSpaces) throws XmlSyntaxException {
    int position = startIndex;
    while (true) {
      // Nothing to decode: return the slice as it is
      if (position >= localPosition)
        return str.substring(startIndex, localPosition);
      char ch = str.charAt(position);
      if (ch != '&' && ch != '\r' && (!joinSpaces || (ch != '\n' && ch != '\t')))
        position++;
      else {
        StringBuilder sb = new StringBuilder(localPosition - startIndex);
        while (startIndex < localPosition) {
          char current = str.charAt(startIndex);
          if (current == '\r') {
            int next = startIndex + 1;
            if (next < localPosition && str.charAt(next) == '\n')
              startIndex = next;
            sb.append(joinSpaces ? ' ' : '\n');
            startIndex++;
          } else if (!joinSpaces || (current != '\n' && current != '\t')) {
            if (current == '&') {
              int localOffset = startIndex + 1;
              int localEndOffset = StringsKt.indexOf(str, ';', localOffset, false);
              // The ';' has to fall inside the slice, so an '&' with no ';' before localPosition
              // fails here.
              if (localEndOffset < 0 || localEndOffset >= localPosition)
                throw new XmlSyntaxException("An & that starts no entity.", this.position);
              String entity = str.substring(localOffset, localEndOffset);
              Intrinsics.checkNotNullExpressionValue(entity, "substring(...)");
              if (entity.equals("")) {
                sb.append('<');
              } else if (entity.equals("")) {
                sb.append('>');
              } else if (entity.equals("")) {
                sb.append('&');
              } else if (entity.equals("quot")) {
                sb.append('\"');
              } else if (entity.equals("apos")) {
                sb.append('\'');
              } else {
                if (!StringsKt.startsWith(entity, "#", false)) {
                  throw new XmlSyntaxException("Reference to an undeclared entity: &" + entity + ';', this.position);
                }
                // Only a lowercase 'x' selects hexadecimal, so "&#X41;" is read as decimal and
                // fails on the 'X'.
                boolean hex = entity.length() > 1 && entity.charAt(1) == 'x';
                String substring2 = entity.substring(hex ? 2 : 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                // Stays null unless the digits form a valid Unicode scalar value
                Integer convertOneIntegralHexadecimal = null;
                parse: {
                  // Empty digit strings and strings of more than eight digits are rejected, so the
                  // long accumulator cannot overflow.
                  if (substring2.length() == 0 || substring2.length() > 8)
                    break parse;

                  int length = substring2.length();
                  long j = 0;
                  for (int i3 = 0; i3 < length; i3++) {
                    char charAt = substring2.charAt(i3);
                    int i4 = charAt;
                    if (48 <= charAt && charAt < 58) {
                      i4 = charAt - 48;
                    } else if ('a' <= charAt && charAt < 'g') {
                      if (!hex) {
                        break parse;
                      }
                      i4 = charAt - 87;
                    } else {
                      if ('A' > charAt || charAt >= 'G' || !hex) {
                        break parse;
                      }
                      i4 = charAt - 55;
                    }
                    j = ((long) i4) + (j * ((long) (hex ? 16 : 10)));
                  }
                  // Accepts values up to 0x10FFFF that lie outside the surrogate range 0xD800 to
                  // 0xDFFF. For example, "&#65;" gives 'A' and "&#xD800;" fails.
                  if (j <= 1114111 && (55296 > j || j >= 57344))
                    convertOneIntegralHexadecimal = (int) j;
                }

                if (convertOneIntegralHexadecimal == null)
                  throw new XmlSyntaxException("A character reference that is not a number: &" + entity + ';', this.position);
                int intValue = convertOneIntegralHexadecimal;
                if (intValue < 65536) {
                  sb.append((char) intValue);
                } else {
                  // Code points above the BMP become a surrogate pair
                  intValue -= 65536;
                  sb.append((char) ((intValue >> 10) + 55296));
                  sb.append((char) ((intValue & 1023) + 56320));
                }
              }
              // Decoding continues after the ';'.
              startIndex = localEndOffset + 1;
            } else {
              sb.append(current);
              startIndex++;
            }
          } else {
            sb.append(' ');
            startIndex++;
          }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
      }
    }
  }

  /**
   * Removes the newest scope mark and cuts namespaceDeclarations back to the size it records,
   * which discards every declaration added since then. If no mark is left, remove throws
   * IndexOutOfBoundsException.
   */
  public final void popNamespaces() {
    int intValue = ((Number) this.scopeMarks.remove(this.scopeMarks.size() - 1)).intValue();
    while (this.namespaceDeclarations.size() > intValue)
      this.namespaceDeclarations.remove(this.namespaceDeclarations.size() - 1);
  }

  /**
   * Returns the instance first stored for an equal string, and stores str itself the first time it
   * appears.
   */
  public final String intern(String str) {
    Map map = this.stringPool;
    String str2 = (String) map.get(str);
    if (str2 == null) {
      map.put(str, str);
      return str;
    }
    return str2;
  }

  /**
   * Searches from the newest declaration downwards, so the innermost binding of a prefix wins.
   * Returns null when the prefix is not bound.
   */
  public final String lookupNamespace(String str) {
    for (int size = this.namespaceDeclarations.size() - 1; -1 < size; size--) {
      if (Intrinsics.areEqual(((CueWord) this.namespaceDeclarations.get(size)).first, str))
        return (String) ((CueWord) this.namespaceDeclarations.get(size)).second;
    }
    return null;
  }

  /**
   * Reads from position up to the next whitespace, '>', '/', '=', '<' or quote, or to the end of
   * input, and leaves position on that delimiter. Throws when no character was read, for example
   * when position already sits on '>'.
   */
  public final String readName() throws XmlSyntaxException {
    int localPosition = this.position;
    String str;
    int i = this.position;
    while (true) {
      str = this.input;
      if (i >= str.length())
        break;
      char ch = str.charAt(i);
      if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r' || ch == '>' || ch == '/' || ch == '=' || ch == '<' || ch == '\"' || ch == '\'')
        break;
      i++;
      this.position = i;
    }
    if (i == localPosition)
      throw new XmlSyntaxException("A name was expected.", this.position);
    String substring = str.substring(localPosition, i);
    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
    return substring;
  }

  /**
   * Splits at the first colon only, so "a:b:c" has prefix "a" and local name "b:c". An unprefixed
   * name consults lookupNamespace only when useDefaultNamespace is set. The prefix xml maps to the
   * fixed XML namespace without needing a declaration, and any other prefix that is not bound
   * throws.
   */
  public final CueWord resolveName(String str, boolean useDefaultNamespace) throws XmlSyntaxException {
    String str2;
    int indexOf = StringsKt.indexOf(str, ':', 0, false);
    if (indexOf < 0) {
      if (useDefaultNamespace && (str2 = lookupNamespace("")) != null) {
        return new CueWord(str2, intern(str));
      }
      return new CueWord("", intern(str));
    }
    String substring = str.substring(0, indexOf);
    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
    String substring2 = str.substring(indexOf + 1);
    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
    String intern = intern(substring2);
    String str3;
    if (substring.equals("xml")) {
      str3 = "http://www.w3.org/XML/1998/namespace";
      return new CueWord(str3, intern);
    }
    str3 = lookupNamespace(substring);
    if (str3 == null) {
      throw new XmlSyntaxException("The prefix " + substring + " is not declared.", this.position);
    }
    return new CueWord(str3, intern);
  }

  /**
   * Stops at the first character other than space, tab, LF or CR, or at the end of input.
   */
  public final void skipWhitespace() {
    while (true) {
      int i = this.position;
      String str = this.input;
      if (i >= str.length())
        return;
      char ch = str.charAt(this.position);
      if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
        this.position++;
      } else {
        return;
      }
    }
  }
}
