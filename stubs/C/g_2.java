/*
 * Stand-in for Compose's text context-menu session (the open menu of a text field or selection):
 * close closes it.
 */
package C;

public interface g_2 {
    void close();
}
