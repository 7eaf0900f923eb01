/*
 * A five-argument function whose behavior depends on kind. Kind 0 launches a text-processing
 * activity: it targets the chosen activity by package and class name, sets the read-only extra,
 * and sends only the selected part of the text. Kind 1 and every other kind run the same
 * composable body: it records in a bit mask which arguments changed, then either renders the text
 * action bar or skips the group.
 */
package app.processtext;

import contextmenu.ResourceScope;

import ui.TextActionBar;

import core.Unit;

import items.ActionItem;

import app.state.TextRange;

import composition.Composer;

import functions.Function5;

import functions.ResultListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class StartProcessTextAction implements Function5 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                long packedValue = ((TextRange) obj5).packedValue;
                Intent className = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                // Takes the substring from the range's start to its end. For example, "hello
                // world" with start 6 and end 11 sends "world".
                className.putExtra("android.intent.extra.PROCESS_TEXT", ((CharSequence) obj4).subSequence(TextRange.start(packedValue), TextRange.end(packedValue)).toString());
                context.startActivity(className);
                return Unit.INSTANCE;
            case 1:
                ResourceScope resourceScope = (ResourceScope) obj;
                ActionItem actionItem = (ActionItem) obj2;
                ResultListener resultListener = (ResultListener) obj3;
                Composer composer = (Composer) obj4;
                int intValue = ((Integer) obj5).intValue();
                // Collect which arguments changed since the last composition
                int i = (intValue & 6) == 0 ? intValue | (((intValue & 8) == 0 ? composer.changed(resourceScope) : composer.changedInstance(resourceScope)) ? 4 : 2) : intValue;
                if ((intValue & 48) == 0) {
                    // The same rule applies to the second argument, shifted up: mask 48, with 64
                    // choosing instance comparison, 32 for changed and 16 for unchanged.
                    i |= ((intValue & 64) == 0 ? composer.changed(actionItem) : composer.changedInstance(actionItem)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    // The third argument is always compared by instance, setting 256 for changed
                    // and 128 for unchanged.
                    i |= composer.changedInstance(resultListener) ? 256 : 128;
                }
                // 1170 is the unchanged bits 2, 16 and 128 plus 1024, and 1171 adds bit 1. The
                // second argument is false only when those four bits are set and bit 1 is clear;
                // otherwise execution proceeds. For example, with all three arguments unchanged
                // from intValue 0, i is 146, so i & 1171 is not 1170.
                if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
                    // Masking with 1022 keeps bits 2 through 512, dropping bit 1 and bit 1024 and
                    // above before the mask is passed on.
                    TextActionBar.render(resourceScope, actionItem, resultListener, composer, i & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ResourceScope resourceScope2 = (ResourceScope) obj;
                ActionItem actionItem2 = (ActionItem) obj2;
                ResultListener resultListener2 = (ResultListener) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                // Same steps as kind 1, applied to this call's arguments.
                int i2 = (intValue2 & 6) == 0 ? intValue2 | (((intValue2 & 8) == 0 ? composer2.changed(resourceScope2) : composer2.changedInstance(resourceScope2)) ? 4 : 2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i2 |= ((intValue2 & 64) == 0 ? composer2.changed(actionItem2) : composer2.changedInstance(actionItem2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    i2 |= composer2.changedInstance(resultListener2) ? 256 : 128;
                }
                if (composer2.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
                    TextActionBar.render(resourceScope2, actionItem2, resultListener2, composer2, i2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public StartProcessTextAction(int i) {
        this.kind = i;
    }
}
