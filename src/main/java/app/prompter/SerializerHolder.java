/*
 * Returns the KSerializer held in AppearanceSettings.serializerDelegate, read through its Lazy
 * wrapper.
 */
package app.prompter;

public final class SerializerHolder {
    public final x4.KSerializer serializer() {
        return (x4.KSerializer) ((G3.Lazy) AppearanceSettings.serializerDelegate).getValue();
    }
}
