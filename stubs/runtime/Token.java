/*
 * Stand-in for the Compose token a VoiceItem holds, under the name the code uses: content is what
 * it carries (a voice.Segment).
 */
package runtime;

public final class Token {
    public final Object content;

    public Token(Object content) {
        this.content = content;
    }
}
