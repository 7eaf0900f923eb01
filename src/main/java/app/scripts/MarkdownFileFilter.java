/*
 * Accepts regular files only, and among them only names for which StringsKt.endsWith(name, ".md", true)
 * holds; ScriptRepository.listScripts uses it to pick scripts out of its storage folder.
 */
package app.scripts;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MarkdownFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        if (file.isFile()) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (StringsKt.endsWith(name, ".md", true)) {
                return true;
            }
        }
        return false;
    }
}
