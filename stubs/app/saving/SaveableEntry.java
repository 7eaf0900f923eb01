/*
 * Stand-in for Compose's rememberSaveable holder under the name the code uses: value is the value
 * to save and saver turns it into what is saved, with the entry as its SaverScope.
 */
package app.saving;

public final class SaveableEntry {
    public final Saver saver;
    public Object value;

    public SaveableEntry(Saver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }

    /** Compose's Saver: save gives what a value is saved as. */
    public interface Saver {
        Object save(SaveableEntry scope, Object value);
    }
}
