/*
 * Returns the same CommandRuleSerializer instance on every call.
 */
package app.prompter;

public final class CommandRuleCompanion {
    public final w4.a_2 serializer() {
        return CommandRuleSerializer.INSTANCE;
    }
}
