/*
 * Stand-in for Kotlin's FileTreeWalk under the name the code uses: the bottom-up walk of a file
 * tree (File.walkBottomUp), handed on to the real kotlin.io.FilesKt. A missing start gives an empty
 * walk.
 */
package app.files;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public final class FileWalk implements Iterable<File> {
    public final FileTreeWalk walk;

    public FileWalk(File start) {
        this.walk = FilesKt.walkBottomUp(start);
    }

    @Override
    public Iterator<File> iterator() {
        return this.walk.iterator();
    }
}
