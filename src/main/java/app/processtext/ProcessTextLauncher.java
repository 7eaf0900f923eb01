/*
 * Five-argument functions selected by kind. Kind 0 starts the chosen PROCESS_TEXT activity with
 * the selected slice of text. Kind 1 and the default branch are identical: they use change flags
 * to decide whether EffectHost.draw runs or the composer skips the group.
 * ProcessTextMenuHelper.launchFunction holds the kind 0 instance, which ProcessTextClickHandler
 * calls when an item is clicked.
 */
package app.processtext;

import menu.Scope;

import effects.EffectHost;

import ui.Modifier;

import lang.Unit;

import textselection.Selection;

import runtime.Composer;

import functions.Function0;
import functions.Function5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ProcessTextLauncher implements Function5 {
    public final int kind;

    public ProcessTextLauncher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                Boolean bool = (Boolean) obj3;
                CharSequence charSequence = (CharSequence) obj4;
                // The selection arrives boxed as a Selection and is unpacked to its long form.
                long j = ((Selection) obj5).packedValue;
                // getMin and getMax put the two ends in order, so a selection made backwards still
                // gives a forward subSequence. setClassName targets exactly the resolved activity,
                // and the read-only extra tells it whether the text is read-only.
                context.startActivity(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", bool.booleanValue()).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", charSequence.subSequence(Selection.getMin(j), Selection.getMax(j)).toString()));
                return Unit.INSTANCE;
            case 1:
                Scope scope = (Scope) obj;
                Modifier modifier = (Modifier) obj2;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue = ((Integer) obj5).intValue();
                // Each argument owns two flag bits: 6 for scope, 48 for modifier and 384 for
                // function0. When both bits are zero, the composer is asked, and the higher bit
                // (4, 32 or 256) is set for a change and the lower bit (2, 16 or 128) for no
                // change.
                int i = intValue & 6;
                if (i == 0) {
                    // Bit 8 for scope, and bit 64 for modifier, chooses changedInstance over
                    // changed for the comparison.
                    intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                int i2 = intValue;
                if ((intValue & 48) == 0) {
                    i2 |= ((intValue & 64) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    i2 |= composer.changedInstance(function0) ? 256 : 128;
                }
                int i3 = i2;
                // The second argument is false only when the bits masked by 1171 are exactly 2,
                // 16, 128 and 1024 (1170 in all) with bit 0 clear. shouldExecute weighs it
                // together with bit 0, and a false result skips to the end of the group.
                if (composer.shouldExecute(i3 & 1, (i2 & 1171) != 1170)) {
                    // Mask 1022 forwards bits 1 to 9, the three arguments' flags, and drops bit 0
                    // and everything from 1024 up.
                    EffectHost.draw(scope, modifier, function0, composer, i3 & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Repeats kind 1 step for step, so a change to one branch should be copied to the
            // other.
            default:
                Scope scope2 = (Scope) obj;
                Modifier modifier2 = (Modifier) obj2;
                Function0 function02 = (Function0) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                int i4 = intValue2 & 6;
                if (i4 == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(scope2) : composer2.changedInstance(scope2)) ? 4 : 2;
                }
                int i5 = intValue2;
                if ((intValue2 & 48) == 0) {
                    i5 |= ((intValue2 & 64) == 0 ? composer2.changed(modifier2) : composer2.changedInstance(modifier2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    i5 |= composer2.changedInstance(function02) ? 256 : 128;
                }
                int i6 = i5;
                if (composer2.shouldExecute(i6 & 1, (i5 & 1171) != 1170)) {
                    EffectHost.draw(scope2, modifier2, function02, composer2, i6 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
