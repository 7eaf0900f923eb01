/*
 * A checked parse error; a count of zero or more is appended, so ("bad tag", 12) gives "bad tag
 * (at character 12)".
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

public final class XmlSyntaxException extends Exception {
  public XmlSyntaxException(String message, int writtenCharactersCount) {
      super(writtenCharactersCount >= 0 ? message + " (at character " + writtenCharactersCount + ')' : message);
      Intrinsics.checkNotNullParameter(message, "message");
  }

  public XmlSyntaxException() {
  }
}
