/*
 * Converts CommandRule to and from a two-element structure described by one static descriptor,
 * with element 0 being phrase and element 1 action. Reading loops over incoming indexes and
 * records each arrival as a bit in a mask. It then hands the mask to CommandRule's checking
 * constructor. Writing emits both strings in element order and then calls v on the same
 * descriptor.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class CommandRuleSerializer implements A4.A_2 {
    public static final CommandRuleSerializer INSTANCE = new CommandRuleSerializer();
    private static final y4.e_2 descriptor;

    static {
        // The element count 2 and the order of the two m calls fix indexes 0 and 1, which both c
        // and b rely on.
        A4.V_2 pluginGeneratedSerialDescriptor = new A4.V_2("com.siggysoft.zalvalix.ui.CommandRule", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.m("phrase", false);
        pluginGeneratedSerialDescriptor.m("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final w4.a_2[] a() {
        A4.f0_2 stringSerializer = A4.f0_2.a;
        return new w4.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(z4.b_2 decoder) {
        y4.e_2 serialDescriptor = descriptor;
        z4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        String action = null;
        int mask = 0;
        boolean reading = true;
        String phrase = null;
        // Each pass takes one index: -1 ends the loop, 0 stores phrase and sets bit 1, 1 stores
        // action and sets bit 2, and anything else throws C4.n_2. An element that never arrives
        // stays null with its bit clear, leaving mask below 3.
        while (reading) {
            int index = compositeDecoder.g(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                phrase = compositeDecoder.A(serialDescriptor, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new C4.n_2(index);
                }
                action = compositeDecoder.A(serialDescriptor, 1);
                mask |= 2;
            }
        }
        compositeDecoder.C(serialDescriptor);
        // Given only phrase, mask is 1, so the CommandRule constructor takes its failure branch
        // instead of building a rule.
        return new CommandRule(mask, phrase, action);
    }

    @Override
    public final y4.e_2 d() {
        return descriptor;
    }

    @Override
    public final void b(C4.y_2 encoder, Object obj) {
        CommandRule commandRule = (CommandRule) obj;
        Intrinsics.checkNotNullParameter(commandRule, "value");
        y4.e_2 serialDescriptor = descriptor;
        // Both elements are passed on unconditionally, phrase before action, matching their
        // descriptor indexes.
        C4.y_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.u(serialDescriptor, 0, commandRule.phrase);
        compositeEncoder.u(serialDescriptor, 1, commandRule.action);
        compositeEncoder.v(serialDescriptor);
    }
}
