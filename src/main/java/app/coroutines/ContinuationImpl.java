/*
 * Keeps a coroutine context next to the completion held by the base class, and tracks an
 * intercepted continuation. getContext returns the stored context after a non-null check, so an
 * instance built with a null completion and no explicit context fails when asked for it.
 * releaseIntercepted looks up the interceptor in that context, waits until the intercepted
 * continuation is no longer claimed, releases any handle held in its state, and then sets the
 * field to Match.instance.
 */
package app.coroutines;

import coroutines.CharsetAliases;
import coroutines.ClaimableContinuation;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;
import coroutines.CoroutineContextElement;
import coroutines.ReleasableHandle;
import kotlin.jvm.internal.Intrinsics;

abstract public class ContinuationImpl extends BaseContinuationImpl
{
   public final CoroutineContext context;
   public transient Continuation intercepted;
   
   public ContinuationImpl(Continuation completion, CoroutineContext context) {
      super(completion);
      this.context = context;
   }
   
   public ContinuationImpl(Continuation completion) {
      // The context comes from the completion, so a null completion leaves the context null.
      this(completion, completion != null ? completion.getContext() : null);
   }
   
   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this.context;
      Intrinsics.checkNotNull(context);
      return context;
   }
   
   @Override
   public void releaseIntercepted() {
      Continuation intercepted = this.intercepted;
      // Nothing is released when there is no intercepted continuation or when it is this object,
      // but the field is still reset at the end.
      if (intercepted != null && intercepted != this) {
         // The context must carry an interceptor: checkNotNull throws when it is absent, and the
         // cast needs a ContinuationInterceptor.
         CoroutineContextElement element = getContext().get(ContinuationInterceptorKey.instance);
         Intrinsics.checkNotNull(element);
         ContinuationInterceptor interceptor = (ContinuationInterceptor)element;
         ReleasableHandle handle;
         ClaimableContinuation continuation;
         // Waits until the continuation is no longer claimed.
         do {
            continuation = (ClaimableContinuation)intercepted;
         } while (ClaimableContinuation.stateUpdater.get(continuation) == CharsetAliases.claimed);

         Object state = ClaimableContinuation.stateUpdater.get(continuation);
         // A handle is released only when the state is a ReleasableHandle; any other state is left
         // as it is.
         if (state instanceof ReleasableHandle) {
        	 handle = (ReleasableHandle)state;
         } else {
            handle = null;
         }

         if (handle != null) {
            handle.release();
         }
      }

      this.intercepted = Match.instance;
   }
}
