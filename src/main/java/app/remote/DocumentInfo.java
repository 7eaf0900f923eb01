/*
 * What a PDF says about itself that the import reads: its title, or null.
 */
package app.remote;

public final class DocumentInfo {
    public final String title;

    public DocumentInfo(String title) {
        this.title = title;
    }
}
