/*
 * Builds, when first asked, the serializer of one of the settings' enums from its serial name and
 * its constants. The enums keep the result in their lazily filled serializer field.
 */
package app.prompter;

public final class EnumSerializerFactory implements V3.a_2 {
    public final String serialName;
    public final Enum[] values;

    public EnumSerializerFactory(String serialName, Enum[] values) {
        this.serialName = serialName;
        this.values = values;
    }

    @Override
    public final Object a() {
        return B4.T_2.d(this.serialName, this.values);
    }
}
