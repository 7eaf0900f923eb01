/*
 * Stand-in for Kotlin's kotlin.io.FileWalkDirection under the name the code uses: BOTTOM_UP visits
 * a folder's files before the folder.
 */
package app.files;

public enum WalkDirection {
    BOTTOM_UP
}
