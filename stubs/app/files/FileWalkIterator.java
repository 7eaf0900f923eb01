/*
 * Stand-in for the iterator of Kotlin's FileTreeWalk under the name the code uses: it walks the
 * FileWalk's files in the walk's order.
 */
package app.files;

import java.io.File;
import java.util.Iterator;

public final class FileWalkIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileWalkIterator(FileWalk walk) {
        this.files = walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.files.hasNext();
    }

    @Override
    public File next() {
        return this.files.next();
    }
}
