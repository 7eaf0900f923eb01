/*
 * One adapter whose single target field is read as a different type by each method. schedule
 * treats it as a PairingController and launches a delayed coroutine in its app state scope.
 * dispose treats it as an observer to unregister, decode as a 128-character table for a
 * single-byte code page, and submit as a LayoutElement that receives values. An instance can only
 * serve the methods that match the object it was built with; the others fail with
 * ClassCastException.
 */
package app.remote;

import app.tasks.DispatchTask;
import app.tasks.LayoutElement;

import app.markdown.Decoder;

import app.remote2.DelayedAction;
import app.remote2.PairingController;

import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionBuilders;
import app.coroutines.BackgroundJob;
import app.coroutines.CoroutineLauncher;
import app.functions.ResultListener;
import app.functions.TransformFunction;
import app.listeners.Scheduler;
import app.snapshot.ObserverRegistry;

import java.util.ArrayList;
import java.util.List;

public final class BytesDecoder implements Scheduler, Decoder {

    public final Object target;

    public BytesDecoder(Object obj) {
        this.target = obj;
    }

    public DispatchTask schedule(long delay, ResultListener listener) {
        // The coroutine runs a DelayedAction holding the delay and listener, and the returned
        // DispatchTask wraps the job as the caller's handle.
        BackgroundJob job = CoroutineLauncher.launch(((PairingController) this.target).appState.scope, null, new DelayedAction(delay, listener, null), 3);
        return new DispatchTask(18, job);
    }

    public void dispose() {
        TransformFunction observer = (TransformFunction) this.target;
        synchronized (ObserverRegistry.lock) {
            Iterable<TransformFunction> iterable = (List) ObserverRegistry.observers;
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            // Under the lock, a new list is built and swapped in rather than editing the shared
            // one. If the observer is absent, the copy equals the original.
            ArrayList arrayList = new ArrayList(CollectionBuilders.sizeOrDefault(iterable, 10));
            // Drop only the first registration of this observer.
            boolean removed = false;
            for (TransformFunction registered : iterable) {
                boolean add = true;
                if (!removed) {
                    if (Intrinsics.areEqual(registered, observer)) {
                        removed = true;
                        add = false;
                    }
                }
                if (add) {
                    arrayList.add(registered);
                }
            }
            ObserverRegistry.observers = arrayList;
        }
    }

    @Override // app.markdown.Decoder
    public String decode(byte[] b, int off, int len) {
        Intrinsics.checkNotNullParameter(b, "b");
        char[] cArr = new char[len];
        for (int i = 0; i < len; i++) {
            // The & 255 turns a signed byte into 0..255, so byte -23 becomes 233 and reads table
            // index 105. The table must hold 128 chars, and off+len must stay within b.
            int i2 = b[off + i] & 255;
            // Bytes above 127 are looked up in the code page table.
            char cCharAt = i2 < 128 ? (char) i2 : ((String) this.target).charAt(i2 - 128);
            cArr[i] = cCharAt;
        }
        return new String(cArr);
    }

    @Override // app.markdown.Decoder
    public void submit(Object obj) {
        ((LayoutElement) this.target).accept(obj);
    }
}
