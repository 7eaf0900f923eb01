/*
 * A single function object whose behaviour is picked by the integer given at construction. It
 * serves as a JSON builder configurer, a disposal or notification callback, a small accessor, or a
 * two-way converter between Compose geometry values and animation vectors. Each converter case has
 * a partner that goes the other way (for example 17 with 18, 19 with 20). Packed values keep the
 * first component in the high 32 bits and the second in the low 32 bits.
 */
package app.remote2;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.runtime.saveable.SaveableStateHolderImpl;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import app.items.KeyedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.JsonBuilder;
import textfield.InputSessionHolder;
import textinput.InputSession;

import java.util.List;
import java.util.Map;

/**
 * Small functions chosen by {@code kind}: JSON setup, callbacks and conversions
 * between Compose values and animation vectors.
 */
public final class ValueConverter implements Function1 {
    /**
     * Selects the case run by invoke; it is fixed per instance, and any value not listed below
     * falls to the default, which reads an AnimationVector1D.
     */
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Used by StyleParser's shared Json to tolerate unknown keys and lenient syntax.
            case 0: {
                JsonBuilder builder = (JsonBuilder) obj;
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            }
            // Disposes the holder's session only when one is set; a null session is a no-op.
            case 1: {
                InputSession session = ((InputSessionHolder) obj).session;
                if (session != null) {
                    session.dispose();
                }
                return Unit.INSTANCE;
            }
            case 2:
                return ((KeyedItem) obj).key;
            case 3:
                return new SaveableStateHolderImpl((Map) obj);
            case 4:
                // Identity: the break falls through to the final return, which hands back the
                // argument unchanged.
                break;
            case 5:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 to
                // 2147483647 without overflowing.
                obj = Random.Default.nextInt(2147418112) + 65536;
                break;
            case 6:
                return ((Sequence) obj).iterator();
            // Each observer is called with the same object in list order while the lock is held,
            // so the list cannot change during the loop.
            case 7:
                // notify every global write observer under the snapshot lock
                synchronized (SnapshotKt.lock) {
                    List observers = (List) SnapshotKt.globalWriteObservers;
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) observers.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // no-op callback
                return Unit.INSTANCE;
            case 9:
                // Acts as a safe cast: any non-dispatcher argument, including null, returns null.
                return obj instanceof CoroutineDispatcher ? (CoroutineDispatcher) obj : null;
            case 10:
                // no-op callback
                return Unit.INSTANCE;
            case 11:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 12: {
                float floatValue = (Float) obj;
                return new AnimationVector1D(floatValue);
            }
            case 13: {
                // Widening to float can lose precision above 2^24, e.g. 16777217 becomes
                // 16777216.0.
                float f = ((Integer) obj).intValue();
                return new AnimationVector1D(f);
            }
            case 14:
                // The cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2, rather than
                // rounding.
                return (int) ((AnimationVector1D) obj).value;
            case 15: {
                float value = ((Dp) obj).value;
                return new AnimationVector1D(value);
            }
            case 16: {
                float value = ((AnimationVector1D) obj).value;
                return new Dp(value);
            }
            case 17: {
                DpOffset offset = (DpOffset) obj;
                // The high 32 bits hold x's float bits and the low 32 bits hold y's, so each half
                // is reinterpreted with intBitsToFloat.
                float x = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                float y = Float.intBitsToFloat((int) (0xffffffffL & offset.packedValue));
                return new AnimationVector2D(x, y);
            }
            case 18: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                float x = vector.v1;
                float y = vector.v2;
                // Masking y's bits with 0xffffffffL stops sign extension of a negative int from
                // overwriting x in the high half.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
                return new DpOffset(packed);
            }
            case 19: {
                Size size = (Size) obj;
                float width = Float.intBitsToFloat((int) (size.packedValue >> 32));
                float height = Float.intBitsToFloat((int) (0xffffffffL & size.packedValue));
                return new AnimationVector2D(width, height);
            }
            case 20: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                float width = vector.v1;
                float height = vector.v2;
                long packed = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
                return new Size(packed);
            }
            case 21: {
                Offset offset = (Offset) obj;
                float x = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                float y = Float.intBitsToFloat((int) (0xffffffffL & offset.packedValue));
                return new AnimationVector2D(x, y);
            }
            case 22: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                float x = vector.v1;
                float y = vector.v2;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
                return new Offset(packed);
            }
            case 23: {
                long packed = ((IntOffset) obj).packedValue;
                // The shift and mask split the packed pair into two signed ints, which are then
                // widened to floats for the vector.
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 24: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                // Components are rounded to the nearest int before packing; e.g. (1.5, -2.4)
                // becomes IntOffset(2, -2).
                long packed = (long) Math.round(vector.v1) << 32 | 0xffffffffL & Math.round(vector.v2);
                return new IntOffset(packed);
            }
            case 25: {
                long packed = ((IntSize) obj).packedValue;
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 26: {
                // sizes are clamped to be non-negative
                AnimationVector2D vector = (AnimationVector2D) obj;
                int width = Math.round(vector.v1);
                int clampedWidth = width < 0 ? 0 : width;
                int height = Math.round(vector.v2);
                int clampedHeight = height >= 0 ? height : 0;
                // Width goes back in the high half and height in the low half, matching the
                // unpacking in case 25.
                return new IntSize(clampedHeight & 0xffffffffL | (long) clampedWidth << 32);
            }
            case 27: {
                Rect rect = (Rect) obj;
                float left = rect.left;
                float bottom = rect.bottom;
                float top = rect.top;
                float right = rect.right;
                // The vector order is left, top, right, bottom, which case 28 relies on to rebuild
                // the Rect.
                return new AnimationVector4D(left, top, right, bottom);
            }
            case 28: {
                AnimationVector4D vector = (AnimationVector4D) obj;
                float left = vector.v1;
                float top = vector.v2;
                float right = vector.v3;
                float bottom = vector.v4;
                return new Rect(left, top, right, bottom);
            }
            default:
                // The fallback assumes an AnimationVector1D and returns its float; any other
                // argument type throws ClassCastException.
                return ((AnimationVector1D) obj).value;
        }
        // Reached only from the cases that break instead of returning: 4 passes the input back
        // unchanged, and 5 returns the random int.
        return obj;
    }
}
