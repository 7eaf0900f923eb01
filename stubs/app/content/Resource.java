/*
 * Stand-in for a closeable library resource under the name the code uses: close releases it.
 */
package app.content;

public interface Resource {
    void close();
}
