package app.markdown;

import kotlin.jvm.internal.Intrinsics;

public final class XmlParseException2 extends Exception {
  public XmlParseException2(String message, int writtenCharactersCount) {
      super(writtenCharactersCount >= 0 ? message + " (at character " + writtenCharactersCount + ')' : message);
      Intrinsics.checkNotNullParameter(message, "message");
  }

  public XmlParseException2() {
  }
}
