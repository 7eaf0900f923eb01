/*
 * Accepts regular files only, and among them only names for which e4.l_2.i(name, ".md", true)
 * holds; ScriptRepository.listScripts uses it to pick scripts out of its storage folder.
 */
package app.scripts;

import java.io.File;
import java.io.FileFilter;

import e4.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class MarkdownFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        if (file.isFile()) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (l_2.i(name, ".md", true)) {
                return true;
            }
        }
        return false;
    }
}
