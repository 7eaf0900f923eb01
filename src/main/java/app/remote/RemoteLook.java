/*
 * Immutable value describing how remote text should look: a JSON style object, a font size given
 * as a percentage, horizontal and vertical mirror flags, and a rotation. Both constructors fill
 * the same five fields. The six-argument one checks a presence mask first, while the five-argument
 * one takes the values as given. equals, hashCode and toString cover all five fields in
 * declaration order.
 */
package app.remote;

import C4.JsonObject;

public final class RemoteLook {
    public static final RemoteLookCompanion Companion = new RemoteLookCompanion();
    /**
     * Raw style JSON; LookUtils.toTextStyle decodes it into a TextParagraphStyle and reads its
     * fontFamily key separately.
     */
    public final JsonObject look;
    /**
     * Read by toTextStyle as a percentage, so the derived size is fontPct / 100 * fontSize /
     * density.
     */
    public final float fontPct;
    public final boolean mirrorH;
    public final boolean mirrorV;
    public final int rotation;

    // Deserialization constructor: every one of the five fields must be present.
    public RemoteLook(int seen, JsonObject look, float fontPct, boolean mirrorH, boolean mirrorV, int rotation) {
        // Bits 0 to 4 of seen stand for the five fields, so masking with 0x1f and requiring 31
        // rejects input where any of them is absent; for example, seen = 15 fails because bit 4 is
        // clear.
        if (31 != (seen & 0x1f)) {
            B4.T_2.f(seen, 31, RemoteLookSerializer.INSTANCE.d());
            throw null;
        }
        this.look = look;
        this.fontPct = fontPct;
        this.mirrorH = mirrorH;
        this.mirrorV = mirrorV;
        this.rotation = rotation;
    }

    public RemoteLook(JsonObject look, float fontPct, boolean mirrorH, boolean mirrorV, int rotation) {
        this.look = look;
        this.fontPct = fontPct;
        this.mirrorH = mirrorH;
        this.mirrorV = mirrorV;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteLook)) {
            return false;
        }
        RemoteLook remoteLook = (RemoteLook) other;
        JsonObject otherLook = remoteLook.look;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.look, otherLook)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(fontPct, remoteLook.fontPct) != 0) {
            return false;
        }
        if (mirrorH != remoteLook.mirrorH) {
            return false;
        }
        if (mirrorV != remoteLook.mirrorV) {
            return false;
        }
        return rotation == remoteLook.rotation;
    }

    @Override
    public final int hashCode() {
        int result = look.content.hashCode() * 31;
        result = (Float.hashCode(fontPct) + result) * 31;
        result = (Boolean.hashCode(mirrorH) + result) * 31;
        result = (Boolean.hashCode(this.mirrorV) + result) * 31;
        return Integer.hashCode(rotation) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RemoteLook(look=").append(look).append(", fontPct=").append(fontPct)
                .append(", mirrorH=").append(mirrorH).append(", mirrorV=").append(mirrorV).append(", rotation=")
                .append(rotation).append(")").toString();
    }
}
