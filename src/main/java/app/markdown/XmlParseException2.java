package app.markdown;

import app.checks.Preconditions;

public final class XmlParseException2 extends Exception {
  public XmlParseException2(String message, int writtenCharactersCount) {
      super(writtenCharactersCount >= 0 ? message + " (at character " + writtenCharactersCount + ')' : message);
      Preconditions.checkNotNullParameter("message", message);
  }

  public XmlParseException2() {
  }
}
