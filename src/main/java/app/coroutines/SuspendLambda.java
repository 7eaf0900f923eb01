/*
 * Continuation with a stored context that also keeps the arity given at construction and exposes
 * it through HasArity.
 */
package app.coroutines;

import coroutines.Continuation;
import support.CssColorResult;
import support.HasArity;
import support.WordState;

import kotlin.jvm.internal.Intrinsics;

abstract public class SuspendLambda extends ContinuationImpl implements HasArity
{
   public final int arity;
   
   public SuspendLambda(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }
   
   @Override
   public final int getArity() {
      return this.arity;
   }
   
   @Override
   public final String toString() {
      // With no completion, the lambda is rendered by WordState.renderLambdaToString; with one,
      // the inherited toString applies.
      if (completion == null) {
         CssColorResult.instance.getClass();
         String rendered = WordState.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue((Object)rendered, "renderLambdaToString(...)");
         return rendered;
      } else {
         return super.toString();
      }
   }
}
