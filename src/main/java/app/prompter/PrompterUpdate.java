/*
 * Bundles four single-argument callbacks chosen by kind. Kind 0 rewrites a settings position map.
 * Kind 1 prunes slot-table entries whose stored index no longer matches a group. Kind 2 draws an
 * item offset by a clamped scroll position. Any other kind lays out text lines and draws a slot
 * shifted by the measured amount. What target, index and value hold depends on the kind.
 */
package app.prompter;

import base.CharsetAlias;
import base.Unit;
import collections.AliasSetFactory;
import collections.EmptyMap;
import runtime.Applier;
import runtime.Group;
import runtime.MutableApplier;
import runtime.Node;
import functions.Function1;
import checks.Checks;
import app.core.Ops;
import app.state.TextLayout;
import draw.DrawItem;
import draw.DrawScope;
import slots.Callback;
import slots.SlotTable;
import java.util.LinkedHashMap;
import java.util.Map;
import layout.ScrollNode;
import gestures.Orientation;
import geometry.TextLayoutResult;
import textfield.TextHolder;
import textfield.TextLayouter;
import textfield.TextMeasure;
import textfield.TextSource;

public final class PrompterUpdate implements Function1 {
  public final int kind;
  public final Object target;
  public final int index;
  public final Object value;

  public PrompterUpdate(Object obj, int i, Object obj2, int i2) {
    this.kind = i2;
    this.target = obj;
    this.index = i;
    this.value = obj2;
  }

  /**
   * Sets the same fields as the other constructor, but with the int and the second object in
   * swapped argument positions.
   */
  public PrompterUpdate(Object obj, Object obj2, int i, int i2) {
      this.kind = i2;
      this.target = obj;
      this.value = obj2;
      this.index = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0: {
        AppSettings result = (AppSettings)obj;
        String key = (String)this.target;
        Map map = result.positions;
        // Works on a copy, so result.positions itself is never modified. The key in target is
        // dropped before the pair of value and index is added.
        LinkedHashMap mutableMap = new LinkedHashMap(map);
        mutableMap.remove(key);
        Map remaining;
        int size = mutableMap.size();
        // Zero entries give EmptyMap.INSTANCE, one goes through toSingletonMap, and more keep the
        // LinkedHashMap.
        if (size != 0) {
            if (size != 1) {
                remaining = mutableMap;
            } else {
                remaining = AliasSetFactory.toSingletonMap(mutableMap);
            }
        } else {
            remaining = EmptyMap.INSTANCE;
        }
        Integer position = this.index;
        CharsetAlias entry = new CharsetAlias((String)this.value, position);
        return AppSettings.copy(result, null, null, null, null, null, null, false, AliasSetFactory.plus(remaining, entry), null, 1791);
      }
      case 1: {
        Applier applier = (Applier)obj;
        Group group = (Group)this.target;
        int index = this.index;
        // Pruning happens only when the group's index equals index, value is the group's own slot
        // table, and the applier is a MutableApplier. Otherwise nothing changes.
        if (group.groupIndex == index) {
            SlotTable table = group.slotTable;
            SlotTable table2 = (SlotTable)this.value;
            boolean equal = Checks.areEqual(table2, table);
            if (equal && applier instanceof MutableApplier) {
                // scan the control bytes, eight slots per word, for occupied slots
                long[] ctrl = table2.control;
                // The word at ctrl.length - 2 is the last one scanned, so with fewer than two
                // words nothing is scanned.
                int last = ctrl.length - 2;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        long word = ctrl[i];
                        // A word is skipped only when each of its eight bytes has the high bit set
                        // and the lowest bit clear.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every word before last and 7 for last. For i < last, ~(i
                            // - last) is non-negative and shifts to 0; at i == last it is -1 and
                            // shifts to 1.
                            int count = 8 - (~(i - last) >>> 31);
                            for (int j = 0; j < count; ++j) {
                                // A byte below 128 marks an occupied slot, whose position is the
                                // word index times 8 plus j.
                                if ((0xffL & word) < 128L) {
                                    int slot = (i << 3) + j;
                                    Object key = table2.keys[slot];
                                    int storedIndex = table2.values[slot];
                                    // Stale entries are recorded and then removed. Removing them
                                    // does not change which bytes this loop visits, because word
                                    // was copied from ctrl before the inner loop.
                                    boolean stale = storedIndex != index;
                                    if (stale) {
                                        MutableApplier mutableApplier = (MutableApplier)applier;
                                        Ops.recordInsert(mutableApplier.inserted, key, group);
                                        if (key instanceof Node) {
                                            Node uiNode = (Node)key;
                                            if (!mutableApplier.inserted.contains(uiNode)) {
                                                Ops.recordRemove(mutableApplier.removed, uiNode);
                                            }
                                            Callback callback = group.callback;
                                            if (callback != null) {
                                                callback.onInserted(key);
                                            }
                                        }
                                    }
                                    if (stale) {
                                        table2.remove(slot);
                                    }
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == last) {
                            break;
                        }
                        ++i;
                    }
                }
            }
        }
        return Unit.INSTANCE;
      }
      case 2: {
        DrawScope drawScope = (DrawScope)obj;
        ScrollNode node = (ScrollNode)this.target;
        // Clamps the offset to 0..index and negates it. For example, offset 150 with index 100
        // gives a shift of -100, applied as dY when vertical and as dX otherwise.
        int offset = node.viewport.state.get();
        if (offset < 0) {
            offset = 0;
        }
        int max = this.index;
        int shift = -(offset > max ? max : offset);
        boolean vertical = node.vertical;
        int dX = vertical ? 0 : shift;
        int dY = !vertical ? 0 : shift;
        DrawItem item = (DrawItem)this.value;
        drawScope.drawing = true;
        DrawScope.drawItem(drawScope, item, dX, dY);
        drawScope.drawing = false;
        return Unit.INSTANCE;
      }
      default: {
        DrawScope drawScope = (DrawScope)obj;
        TextHolder textHolder = (TextHolder)this.target;
        TextSource source = (TextSource)textHolder.source.get();
        TextLayout layout = source != null ? source.value : null;
        DrawItem item = (DrawItem)this.value;
        TextLayoutResult textLayoutResult = TextMeasure.layout(drawScope, textHolder.layoutInput, textHolder.config, layout, false, item.height);
        TextLayouter textLayouter = textHolder.state;
        Orientation vertical = Orientation.Vertical;
        textLayouter.layoutLines(vertical, textLayoutResult, this.index, item.index);
        // Draws the slot shifted up by the rounded measured value, so 12.6 gives a y offset of
        // -13.
        DrawScope.drawSlot(drawScope, item, 0, Math.round(-textLayouter.measured.getValue()));
        return Unit.INSTANCE;
      }
    }
}
}
