/*
 * Receives the progress of an import. DocumentImporter.readDocument hands it on to the reader of
 * the file's format as given; it may be null.
 */
package app.remote;

public interface Progress {
}
