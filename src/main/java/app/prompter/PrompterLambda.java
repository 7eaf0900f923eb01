/*
 * Adapts several small callbacks to the single Function1 interface, with classId choosing which
 * body invoke runs and value and captured supplying its data. Case 0 sends edited text to a
 * ScriptStore as an ActionUpdater, and case 1 steps the scroll speed or words-per-minute by value
 * steps. Case 2 inserts the captured collection into a list at position value. Any other classId
 * closes the current snapshot scope, then appends Items to a Context starting at index value.
 */
package app.prompter;

import app.docx.DocxPackage;
import app.functions.Function1;
import app.intrinsics.Checks;
import app.items.Context;
import app.items.Cursor;
import app.items.Inline;
import app.items.Item;
import app.items.Target;
import app.lang.Unit;
import app.lookup.Holder;
import app.lookup.Lookup;
import app.runtime.Binding;
import app.snapshots.Node;
import app.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PrompterLambda implements Function1 {
    public final int classId;
    public final int value;
    public final Object captured;

    /**
     * The two constructors differ only in argument order and assign the same three fields.
     */
    public PrompterLambda(int value, Object captured, int classId) {
        this.classId = classId;
        this.value = value;
        this.captured = captured;
    }

    public PrompterLambda(Object captured, int value, int classId) {
        this.classId = classId;
        this.captured = captured;
        this.value = value;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                Checks.checkNotNullParameter("t", str);
                // The value field and the checked text both go into the ActionUpdater, so captured
                // must be a ScriptStore for this case.
                PrompterScreensKt.dispatchChange((ScriptStore) this.captured, new ActionUpdater(this.value, str));
                return Unit.INSTANCE;
            case 1:
                PrompterSettings prompterSettings = (PrompterSettings) obj;
                Checks.checkNotNullParameter("it", prompterSettings);
                ScrollSettings scrollSettings = (ScrollSettings) this.captured;
                ScrollUnit scrollUnit = scrollSettings.unit;
                ScrollUnit scrollUnit2 = ScrollUnit.Level;
                int steps = this.value;
                // Level units adjust speed and other units adjust wpm, each by steps times its own
                // step size; for example, steps -1 with wpm 150 and wpmStep 10 gives 140 before
                // clamping.
                ScrollSettings adjusted = scrollUnit == scrollUnit2 ? ScrollSettings.copy$default(scrollSettings, scrollSettings.speed + (steps * scrollSettings.speedStep), 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4094) : ScrollSettings.copy$default(scrollSettings, 0.0f, scrollSettings.wpm + (steps * scrollSettings.wpmStep), null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4093);
                // The result is clamped, so repeated steps cannot move the value past the bounds
                // set by withClampedValues().
                return PrompterSettings.copy(prompterSettings, null, adjusted.withClampedValues(), null, null, null, null, false, null, null, 2045);
            case 2:
                // The result is the boolean from List.addAll, not Unit, and an index greater than
                // the list size makes addAll throw IndexOutOfBoundsException.
                return ((List) obj).addAll(this.value, (Collection) this.captured);
            default:
                Context context = (Context) obj;
                Lookup lookup = ((Holder) this.captured).lookup;
                Node node = Snapshot.current();
                Function1 handler = node != null ? node.handler() : null;
                // The scope is closed before the loop, so the items below are added after the
                // snapshot node found here has been handed off.
                Snapshot.closeScope(node, Snapshot.closeScopeForTrack(node), handler);
                int count = context.count;
                // A count of -1 is read as 2, so with value 5 the loop produces indices 5 and 6.
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    int index = this.value + i;
                    Cursor cursor = context.cursor;
                    Binding binding = cursor.binding;
                    // The binding is checked on each pass, and when it is null that index adds
                    // nothing, so count is an upper bound on the items added.
                    if (binding != null) {
                        ArrayList items = context.items;
                        boolean isInline = (Target) binding.target instanceof Inline;
                        DocxPackage docxPackage = cursor.docxPackage;
                        items.add(new Item(binding, index, docxPackage, null));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
