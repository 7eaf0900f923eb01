/*
 * Immutable pair of phrase and action strings with value equality over both. The two-argument
 * constructor rejects nulls. The mask constructor, called by CommandRuleSerializer, builds a rule
 * only when both elements were read.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class CommandRule {
    public static final CommandRuleCompanion Companion = new CommandRuleCompanion();

    public final String phrase;
    public final String action;

    // Used by deserialization: both fields are required.
    public CommandRule(int mask, String phrase, String action) {
        // Bit 1 marks phrase and bit 2 marks action, as CommandRuleSerializer sets them. With mask
        // 1 (action absent), 1 & 3 is 1, so this branch is taken and control never reaches the
        // assignments.
        if (3 != (mask & 3)) {
            A4.T_2.f(mask, 3, CommandRuleSerializer.INSTANCE.d());
            throw null;
        }
        this.phrase = phrase;
        this.action = action;
    }

    public CommandRule(String phrase, String action) {
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        Intrinsics.checkNotNullParameter(action, "action");
        this.phrase = phrase;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandRule)) {
            return false;
        }
        CommandRule commandRule = (CommandRule) other;
        if (!Intrinsics.areEqual(this.phrase, commandRule.phrase)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, commandRule.action);
    }

    @Override
    public final int hashCode() {
        // Only the two fields feed the hash, so equal rules hash alike. Example: phrase "a" (97)
        // and action "b" (98) give 97 * 31 + 98 = 3105; larger values wrap in int arithmetic.
        return this.action.hashCode() + (this.phrase.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CommandRule(phrase=" + this.phrase + ", action=" + this.action + ")";
    }
}
