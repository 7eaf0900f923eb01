/*
 * Packs four small callbacks into one function type selected by kind. Kind 0 sends a phrase edit
 * to the view model, kind 1 steps scroll speed or words per minute in the settings, kind 2 inserts
 * a collection into a list at an index, and any other kind appends voice entries from a voice
 * result. Index and payload mean something different in each kind. The two constructors differ
 * only in argument order.
 */
package app.prompter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.state.SnapshotScopes;
import app.state.StateSnapshot;
import callbacks.Callback;
import callbacks.Holder;
import functions.Fun1;
import geometry.ItemMeta;
import lang.UnitResult;
import runtime.Token;
import voice.Segment;
import voice.SpokenSegment;
import voice.VoiceEntry;
import voice.VoiceItem;
import voice.VoiceResult;

public final class PrompterStateFunction implements Fun1 {
    public final int kind;
    public final int index;
    public final Object payload;

    public PrompterStateFunction(int index, Object payload, int kind) {
        this.kind = kind;
        this.index = index;
        this.payload = payload;
    }

    public PrompterStateFunction(Object payload, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    String t = (String) p1;
                    // The tapped text is paired with the phrase index captured at construction.
                    int index = this.index;
                    PhraseEditAction act = new PhraseEditAction(index, t);
                    PrompterScreens.onCommandsTapped((PrompterViewModel) this.payload, act);
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    PrompterSettings it = (PrompterSettings) p1;
                    // The step starts from the captured scroll, not from it.scroll, so the result
                    // depends on the scroll settings seen when this function was built.
                    ScrollSettings scroll = (ScrollSettings) this.payload;
                    ScrollUnit unit = scroll.unit;
                    int steps = this.index;
                    float speed;
                    float wpm;
                    int mask;
                    // Level units step the speed, the others step the words per minute.
                    if (unit == ScrollUnit.Level) {
                        // Example: speed 2.0, speedStep 0.5 and index -2 give 1.0 before clamping.
                        // Mask 4094 clears bit 1 and mask 4093 clears bit 2, one for each changed
                        // value. The outer mask 2045 then replaces only scroll.
                        float delta = steps * scroll.speedStep;
                        speed = scroll.speed + delta;
                        wpm = 0.0F;
                        mask = 4094;
                    } else {
                        wpm = steps * scroll.wpmStep + scroll.wpm;
                        speed = 0.0F;
                        mask = 4093;
                    }
                    return PrompterSettings.copy(it, null,
                            ScrollSettings.copy$default(scroll, speed, wpm, null, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0, null, null, mask)
                                    .withClampedValues(),
                            null, null, null, null, false, null, null, 2045);
                }
            case 2:
                // Returns the Boolean from List.addAll, which is true when the list changed, that
                // is, when the payload was not empty.
                return ((List) p1).addAll(this.index, (Collection) this.payload);
            default:
                {
                    VoiceResult result = (VoiceResult) p1;
                    Callback callback = ((Holder) this.payload).callback;
                    // The current snapshot is entered and restored straight away, passing its read
                    // observer when there is a snapshot.
                    StateSnapshot snapshot = SnapshotScopes.current();
                    Fun1 observer = snapshot != null ? snapshot.readObserver() : null;
                    SnapshotScopes.restore(snapshot, SnapshotScopes.enter(snapshot), observer);
                    int count = result.count;
                    // -1 means no count was given; two entries are taken then.
                    if (count == -1) {
                        count = 2;
                    }
                    // Example: a count of -1 becomes 2, so with index 5 the entries get positions
                    // 5 and 6. Every entry reuses the same item and token, and nothing is added
                    // when that token is null.
                    for (int i = 0; i < count; i++) {
                        int position = this.index + i;
                        VoiceItem item = result.item;
                        Token token = item.token;
                        if (token != null) {
                            ArrayList list = result.list;
                            boolean spoken = (Segment) token.content instanceof SpokenSegment;
                            ItemMeta meta = item.meta;
                            list.add(new VoiceEntry(token, position, meta, null));
                        }
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
