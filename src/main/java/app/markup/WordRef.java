/*
 * Immutable record of one word: block and run indices, offset and length, a normalized form, the
 * original text, and whether the word ends a sentence. equals, hashCode and toString cover all
 * seven fields. norm must be non-null, while text may be null. WordIndex.wordStart reads
 * endsSentence to find where a sentence begins.
 */
package app.markup;


import hashing.Bindings;

import format.MessageFormat;
import kotlin.jvm.internal.Intrinsics;

public final class WordRef {

    public final int block;

    public final int run;

    public final int offset;

    public final int length;

    public final String norm;

    public final String text;

    public final boolean endsSentence;

    public WordRef(int block, int run, int offset, int length, String norm, String text, boolean endsSentence) {
        Intrinsics.checkNotNullParameter(norm, "norm");
        this.block = block;
        this.run = run;
        this.offset = offset;
        this.length = length;
        this.norm = norm;
        this.text = text;
        this.endsSentence = endsSentence;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WordRef)) return false;
        WordRef that = (WordRef) other;
        if (this.block != that.block) return false;
        if (this.run != that.run) return false;
        if (this.offset != that.offset) return false;
        if (this.length != that.length) return false;
        if (!Intrinsics.areEqual(this.norm, that.norm)) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return this.endsSentence == that.endsSentence;
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares into the hash, so equal words get equal hashes.
        int result = Integer.hashCode(this.block) * 31;
        result = Bindings.hashInt(this.run, result, 31);
        result = Bindings.hashInt(this.offset, result, 31);
        result = Bindings.hashInt(this.length, result, 31);
        result = MessageFormat.hashString(this.norm, result, 31);
        result = MessageFormat.hashString(this.text, result, 31);
        return Boolean.hashCode(this.endsSentence) + result;
    }

    @Override
    public final String toString() {
        return "WordRef(block=" + this.block + ", run=" + this.run + ", offset=" + this.offset + ", length=" + this.length + ", norm=" + this.norm + ", text=" + this.text + ", endsSentence=" + this.endsSentence + ")";
    }
}
