/*
 * Immutable record of a heading: the block index where it sits, its level and its title, which
 * must be non-null. Equality, hashing and the text form all use these three fields, so two
 * sections are equal only when all three match.
 */
package app.markup;


import hashing.Bindings;
import kotlin.jvm.internal.Intrinsics;

public final class Section {

    public final int blockIndex;

    public final int level;

    public final String title;

    public Section(String title, int blockIndex, int level) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.blockIndex = blockIndex;
        this.level = level;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Section)) return false;
        Section that = (Section) other;
        if (this.blockIndex != that.blockIndex) return false;
        if (this.level != that.level) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.blockIndex) * 31;
        result = Bindings.hashInt(this.level, result, 31);
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Section(blockIndex=" + this.blockIndex + ", level=" + this.level + ", title=" + this.title + ")";
    }
}
