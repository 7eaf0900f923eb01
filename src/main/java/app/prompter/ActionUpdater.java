/*
 * Builds a one-argument update function that returns a changed copy of a settings object. Which
 * constructor is called fixes the kind, and apply casts its argument to match: AppSettings for
 * kind 0, VoiceSettings for every other kind.
 */
package app.prompter;

import app.base.CharsetAlias;
import app.checks.Checks;
import app.collections.AliasSetFactory;
import app.collections.Iterables;
import app.functions.UnaryFunction;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

// Kind 0 updates AppSettings with the phrase and index; any other kind replaces the phrase
// of the voice command rule at the index.
public final class ActionUpdater implements UnaryFunction {
  public final int kind;
  public final int idx;
  public final String phrase;
  /**
   * The argument order alone picks the kind: (int, String) gives kind 1, while (String, int) below
   * gives kind 0.
   */
  public ActionUpdater (int idx, String phrase) {
    kind = 1;
    this.idx = idx;
    this.phrase = phrase;
  }
  public ActionUpdater (String phrase, int idx) {
    kind = 0;
    this.phrase = phrase;
    this.idx = idx;
  }
  @Override
  public final Object apply (Object p0) {
    switch (kind) {
    case 0: {
      final AppSettings apply = (AppSettings) p0;
      Checks.checkNotNull("it", apply);
      return AppSettings.copy$default(
        apply, null, null, null, null, null, null, false,
        AliasSetFactory.plus(apply.tags, new CharsetAlias(phrase, idx)), phrase,
        1279
      );
    }
    default: {
      final VoiceSettings apply = (VoiceSettings) p0;
      Checks.checkNotNull("it", apply);
      final Iterable rules = apply.commandRules;
      // Pre-sizes the result list to the size of rules, or to 10 when that size cannot be read.
      final ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
      int index = 0;
      for (final Object item : rules) {
        final int current = index++;
        // The index goes negative only after Integer.MAX_VALUE items, and throwIndexOverflow
        // throws in that case. The throw null that follows is never reached.
        if (current < 0) {
          Iterables.throwIndexOverflow();
          throw null;
        }
        CommandRule r = (CommandRule) item;
        // Only the rule at idx is replaced, and it keeps its old action. If idx is out of range,
        // for example 5 with 3 rules, every rule is copied unchanged.
        if (current == idx) {
          final String action = r.action;
          Checks.checkNotNull("phrase", phrase);
          Checks.checkNotNull("action", action);
          r = new CommandRule(phrase, action);
        }
        updated.add(r);
      }
      return VoiceSettings.copy$default(
        apply, false, 0.0F, 0.0F, false, false, false, null, null, false, updated, 511
      );
    }
    }
  }
}
