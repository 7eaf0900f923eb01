/*
 * A script payload made of version, name, text, two B4.y_2 values (markup and filters) and a
 * hideStruck flag. It is tied to RemoteScriptSerializer through the static Companion. Decoding
 * uses the first constructor, which receives a bitmask of the fields actually read. Direct
 * creation uses the second constructor, which takes the values as given.
 */
package app.remote2;

import format.MessageFormat;

public final class RemoteScript {
    public static final RemoteScriptCompanion Companion = new RemoteScriptCompanion();
    public final B4.y_2 filters;
    public final boolean hideStruck;
    public final B4.y_2 markup;
    public final String name;
    public final String text;
    public final String version;

    public RemoteScript(int i, String str, String str2, String str3, B4.y_2 jsonValue, B4.y_2 jsonValue2, boolean z) {
        // All six fields are required
        if (63 != (i & 63)) {
            A4.T_2.f(i, 63, RemoteScriptSerializer.INSTANCE.d());
            throw null;
        }
        this.version = str;
        this.name = str2;
        this.text = str3;
        this.markup = jsonValue;
        this.filters = jsonValue2;
        this.hideStruck = z;
    }

    public RemoteScript(String str, String str2, String str3, B4.y_2 jsonValue, B4.y_2 jsonValue2, boolean z) {
        this.version = str;
        this.name = str2;
        this.text = str3;
        this.markup = jsonValue;
        this.filters = jsonValue2;
        this.hideStruck = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteScript)) {
            return false;
        }
        RemoteScript remoteScript = (RemoteScript) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, remoteScript.version) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, remoteScript.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.text, remoteScript.text) || !kotlin.jvm.internal.Intrinsics.areEqual(this.markup, remoteScript.markup) || !kotlin.jvm.internal.Intrinsics.areEqual(this.filters, remoteScript.filters) || this.hideStruck != remoteScript.hideStruck) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // version, name and text are hashed directly and must not be null here.
        int hashString = MessageFormat.hashString(this.text, MessageFormat.hashString(this.name, this.version.hashCode() * 31, 31), 31);
        B4.y_2 jsonValue = this.markup;
        // markup and filters may be null and then add 0. Otherwise the hash of their h member is
        // used.
        int content = (hashString + (jsonValue == null ? 0 : jsonValue.h.hashCode())) * 31;
        B4.y_2 jsonValue2 = this.filters;
        return Boolean.hashCode(this.hideStruck) + ((content + (jsonValue2 != null ? jsonValue2.h.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "RemoteScript(version=" + this.version + ", name=" + this.name + ", text=" + this.text + ", markup=" + this.markup + ", filters=" + this.filters + ", hideStruck=" + this.hideStruck + ")";
    }
}
