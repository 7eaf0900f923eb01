/*
 * A suspendable two-argument block that reads the requested file with DocumentImporter, using the
 * store's parser config. It returns the document, or the thrown error, wrapped in an Outcome.
 * apply first builds a new task bound to the given completion and scope, then runs it once with
 * the unit value.
 */
package app.prompter;

import app.base.Outcome;
import app.base.UnitValue;
import app.continuations.Resumption;
import app.core.Results;
import app.coroutines.SuspendingBlock;
import app.functions.BinaryFunction;
import app.markdown.DocumentImporter;
import app.parsing.ParserConfig;
import app.suspension.SuspendState;
import app.tasks.TaskScope;
import java.util.List;

// Reads the requested file as a document; a thrown error becomes a failed Outcome.
public final class SettingsLoadTask extends SuspendingBlock implements BinaryFunction {
   public Object scope;
   public final ScriptStore settings;
   public final NamedFile request;
   public SettingsLoadTask(Resumption completion, ScriptStore settings, NamedFile request) {
      super(2, completion);
      this.request = request;
      this.settings = settings;
   }

   @Override
   public final Object apply(Object p1, Object p2) {
      TaskScope launchScope = (TaskScope) p1;
      return ((SettingsLoadTask)this.create((Resumption) p2, launchScope)).execute(UnitValue.INSTANCE);
   }

   @Override
   public final Resumption create(Resumption completion, Object scope) {
      NamedFile request = this.request;
      // A fresh instance is made for each launch, so the scope field is never shared between runs.
      SettingsLoadTask task = new SettingsLoadTask(completion, settings, request);
      task.scope = scope;
      return task;
   }

   @Override
   public final Object execute(Object result) {
      TaskScope launchScope = (TaskScope) this.scope;
      SuspendState state = SuspendState.COROUTINE_SUSPENDED;
      // If the task is resumed with a failure, it is rethrown here before any reading starts.
      Results.rethrowFailure(result);
      final NamedFile request = this.request;
      final ScriptStore store = this.settings;
      Object output;
      try {
         final List supportedFormats = DocumentImporter.SUPPORTED_FORMATS;
         output = DocumentImporter.readDocument(
            request.name, request.data, (ParserConfig) store.platform.parserConfig.getValue()
         );
      } catch (Throwable error) {
         // Any Throwable, Errors included, is turned into a failure value rather than being thrown
         // out of execute.
         output = Results.failure(error);
      }

      return new Outcome(output);
   }
}
