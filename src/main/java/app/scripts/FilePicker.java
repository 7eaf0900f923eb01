/*
 * Opens the platform's document picker; the picked file goes to ScriptRepository.onFilePicked.
 */
package app.scripts;

public interface FilePicker {
    void launch();
}
