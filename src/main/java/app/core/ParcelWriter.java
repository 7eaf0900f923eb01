/*
 * Writes values into an Android Parcel as fields: a header int holding the field id, a length int,
 * then the payload, and a null value writes nothing. beginHeader writes the header with a zero
 * length and returns where the payload starts. finishHeader, given that position once the payload
 * is written, goes back and fills in the payload's byte count, so each call must be paired with
 * one payload. Array and list elements each get their own size prefix in the same way.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {

    public static void writeParcelable(Parcel target, int fieldId, Parcelable value, int parcelableFlags) {
        if (value == null) return;
        int startPosition = beginHeader(target, fieldId);
        value.writeToParcel(target, parcelableFlags);
        finishHeader(target, startPosition);
    }

    public static void writeString(Parcel target, int fieldId, String value) {
        if (value == null) return;
        int startPosition = beginHeader(target, fieldId);
        target.writeString(value);
        finishHeader(target, startPosition);
    }

    public static void writeParcelableArray(Parcel target, int fieldId, Parcelable[] value, int parcelableFlags) {
        if (value == null) return;
        int startPosition = beginHeader(target, fieldId);
        int length = value.length;
        target.writeInt(length);
        for (int i = 0; i < length; i += 1) {
            Parcelable item = value[i];
            if (item == null) {
                target.writeInt(0);
            } else {
                int lenPos = target.dataPosition();
                // Placeholder: once the item is written, the cursor comes back here and replaces
                // it with the item's byte size, e.g. 24 for an item that wrote 24 bytes, while
                // null items keep 0.
                target.writeInt(1);
                int itemStartPos = target.dataPosition();
                item.writeToParcel(target, parcelableFlags);
                int itemEndPos = target.dataPosition();
                target.setDataPosition(lenPos);
                target.writeInt(itemEndPos - itemStartPos);
                target.setDataPosition(itemEndPos);
            }
        }
        finishHeader(target, startPosition);
    }

    public static void writeParcelableList(Parcel target, int fieldId, List value) {
        if (value == null) return;
        int startPosition = beginHeader(target, fieldId);
        int length = value.size();
        target.writeInt(length);
        for (int i = 0; i < length; i += 1) {
            var item = (Parcelable) value.get(i);
            if (item == null) {
                target.writeInt(0);
            } else {
                int lenPos = target.dataPosition();
                target.writeInt(1);
                int itemStartPos = target.dataPosition();
                // List items are always written with flags 0, unlike the array version, which
                // passes the caller's flags.
                item.writeToParcel(target, 0);
                int itemEndPos = target.dataPosition();
                target.setDataPosition(lenPos);
                target.writeInt(itemEndPos - itemStartPos);
                target.setDataPosition(itemEndPos);
            }
        }
        finishHeader(target, startPosition);
    }

    public static int beginHeader(Parcel target, int fieldId) {
        // The upper 16 bits of the header are always all ones, so only the low half carries the
        // field id.
        target.writeInt(0xFFFF0000 | fieldId);
        target.writeInt(0);
        return target.dataPosition();
    }

    public static void finishHeader(Parcel target, int startPosition) {
        int endPosition = target.dataPosition();
        // The length slot is the int written just before the payload start, hence the step back of
        // 4 bytes.
        target.setDataPosition(startPosition - 4);
        target.writeInt(endPosition - startPosition);
        target.setDataPosition(endPosition);
    }

    public static void writeIntWithShort(Parcel target, int fieldId, int value) {
        // Packs value into the upper 16 bits and fieldId into the lower, so bits of value above 16
        // are shifted out; e.g. value 3 with fieldId 5 gives 0x00030005.
        target.writeInt((value << 16) | fieldId);
    }
}
