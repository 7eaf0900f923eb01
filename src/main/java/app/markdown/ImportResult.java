package app.markdown;

import app.support.HashCodes;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * An imported document together with the warnings encountered in the document decoding process.
 *
 * @param markup The decoded and converted document as a markup string.
 * @param title The title of the document.
 * @param format The format of the document.
 * @param warnings A list of decoding warnings encountered in the conversion process.
 * @param isNative Indicates whether the document was loaded in the native format or by importing.
 */
public final class ImportResult {
    /**
     * The warnings list is stored by reference. Later changes to it by the caller show through and
     * change equals and hashCode.
     */
    public ImportResult(String markup, String title, String format, List<String> warnings, boolean isNative) {
        Intrinsics.checkNotNullParameter(markup, "markup");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        this.markup = markup;
        this.title = title;
        this.format = format;
        this.warnings = warnings;
        this.isNative = isNative;
    }

    public final String markup, title, format;

    /**
     * The list of warnings encountered during the conversion. This may be empty if there were no warnings.
     */
    public final List<String> warnings;
    public final boolean isNative;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ImportResult))
            return false;
        ImportResult other = (ImportResult) o;
        if (!Intrinsics.areEqual(markup, other.markup))
            return false;
        if (!Intrinsics.areEqual(title, other.title))
            return false;
        if (!Intrinsics.areEqual(format, other.format))
            return false;
        if (!Intrinsics.areEqual(warnings, other.warnings))
            return false;
        return isNative == other.isNative;
    }

    @Override
    public final int hashCode() {
        // Fields enter in the same order equals compares them, each step multiplied by 31. Markup
        // and warnings are hashed directly because the constructor checked them.
        int hash = markup.hashCode() * 31;
        int titleHash = HashCodes.mix(title, hash, 31);
        int formatHash = HashCodes.mix(format, titleHash, 31);
        int warningsHash = (warnings.hashCode() + formatHash) * 31;
        return Boolean.hashCode(isNative) + warningsHash;
    }

    @Override
    public final String toString() {
        return "ImportResult(markup=" + markup + ", title=" + title + ", format=" + format + ", warnings=" + warnings
                + ", isNative=" + isNative + ")";
    }
}
