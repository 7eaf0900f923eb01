/*
 * Base for continuations whose context is always EmptyCoroutineContext. The constructor rejects a
 * completion that carries any other context, and getContext returns the empty one.
 */
package app.coroutines;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

abstract public class RestrictedContinuationImpl extends BaseContinuationImpl
{
   public RestrictedContinuationImpl(Continuation completion) {
      super(completion);
      if (completion != null && completion.getContext() != EmptyCoroutineContext.instance) {
         throw new IllegalArgumentException((String)"Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
      }
   }
   
   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.instance;
   }
}
