/*
 * Immutable piece of text with a kind and an inline style. Text and style are checked for null;
 * equality and hashing both use all three fields.
 */
package app.markdown;

import kotlin.jvm.internal.Intrinsics;

// 스타일이 붙은 한 piece
public final class TextPiece {
    public final ItemKind kind;
    public final String text;
    public final InlineStyle style;

    public TextPiece(ItemKind itemKind, String text, InlineStyle inlineStyle) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(inlineStyle, "style");
        this.kind = itemKind;
        this.text = text;
        this.style = inlineStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPiece)) {
            return false;
        }
        TextPiece piece = (TextPiece) other;
        // Kind is compared by reference, and text and style with areEqual.
        if (this.kind != piece.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, piece.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, piece.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes kind, text and style, the same fields equals compares, so equal pieces hash alike.
        int hash = this.kind.hashCode() * 31;
        return this.style.hashCode() + C1.a_2.c(this.text, hash, 31);
    }

    @Override
    public final String toString() {
        return "Piece(kind=" + this.kind + ", text=" + this.text + ", style=" + this.style + ")";
    }
}
