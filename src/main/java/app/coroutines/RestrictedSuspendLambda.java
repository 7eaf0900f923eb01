package app.coroutines;

import coroutines.Continuation;
import support.Checks;
import support.CssColorResult;
import support.HasArity;
import support.WordState;

abstract public class RestrictedSuspendLambda extends RestrictedContinuationImpl implements HasArity
{
   public final int arity;
   
   public RestrictedSuspendLambda(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }
   
   @Override
   public final int getArity() {
      return this.arity;
   }
   
   @Override
   public final String toString() {
      if (completion == null) {
         CssColorResult.instance.getClass();
         String rendered = WordState.renderLambdaToString(this);
         Checks.checkExpressionNotNull("renderLambdaToString(...)", (Object)rendered);
         return rendered;
      } else {
         return super.toString();
      }
   }
}
