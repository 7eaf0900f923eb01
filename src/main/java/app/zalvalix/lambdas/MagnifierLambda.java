/*
 * Two callbacks for a magnifier modifier, chosen by caseIndex: case 0 turns a dp size into a
 * packed pixel size stored in the shared state, and any other case builds the magnifier spec,
 * wiring a case 0 instance as its size callback so sizes reported by the magnifier land in the
 * same state.
 */
package app.zalvalix.lambdas;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import app.tasks.CallbackTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import magnifier.MagnifierFactory;
import magnifier.MagnifierSpec;
import magnifier.MagnifierSupport;

import modifier.ModifierChain;

import unit.PixelSize;
import unit.ScreenDensity;
import unit.SizeInDp;

public final class MagnifierLambda implements Function1 {
    public final int caseIndex;
    public final ScreenDensity density;
    /**
     * Holds the last PixelSize written by case 0; the default branch hands it to the size callback
     * it creates.
     */
    public final MutableState state;

    public MagnifierLambda(ScreenDensity density, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.density = density;
        this.state = state;
    }

    @Override public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                SizeInDp it = (SizeInDp) arg;
                float p = SizeInDp.width(it.packed);
                ScreenDensity density = this.density;
                // Width is rounded into the high 32 bits and height into the low 32 bits, so 100
                // by 50 dp at density 2 packs as 200 by 100.
                long l = (long) density.roundToPixels(p) << 32 | density.roundToPixels(SizeInDp.height(it.packed)) & 0xffffffffL;
                state.setValue(new PixelSize(l));
                return Unit.INSTANCE;
            }
            default: {
                Function0 initialZoom = (Function0) arg;
                Object plus = ModifierChain.EMPTY;
                CallbackTask callback = new CallbackTask(12, initialZoom);
                MagnifierLambda sizeCallback = new MagnifierLambda(this.density, state, 0);
                // Unsupported devices get a no-op modifier here.
                if (!MagnifierSupport.isSupported()) {
                    return plus;
                }
                // API level 28 gets its own magnifier factory; every other level uses the default
                // one.
                MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? MagnifierFactory.API_28 : MagnifierFactory.DEFAULT;
                return MagnifierSupport.isSupported() ? new MagnifierSpec(callback, sizeCallback, factory) : plus;
            }
        }
    }
}
