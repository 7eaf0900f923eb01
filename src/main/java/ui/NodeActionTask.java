/*
 * Runs one of several small actions on a stored receiver, chosen by mode when invoke is called:
 * performing an action item, opening a content-capture session for a view, dispatching, settling
 * pending focus changes, or invalidating a focus target. The focus case reads the owner's active
 * target and sends a status to each registered listener. It then clears both pending sets and the
 * scheduled flag.
 */
package ui;

import actions.ActionItem;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import capture.ContentCaptureApi29;
import capture.ContentCaptureApi30;
import capture.ContentCaptureSessionWrapper;

import core.Unit;

import events.Dispatcher;

import focus.FocusController;
import focus.FocusInvalidator;
import focus.FocusListener;
import focus.FocusStatus;
import focus.FocusTarget;

import functions.ResultListener;

import input.FocusableNode;

import internal.Failures;

import lang.BoundReference;

import modifier.ModifierNode;

import node.LayoutTreeNode;
import node.ModifierChain;
import node.NodeLookup;

import scatter.HashedSet;

public final class NodeActionTask extends BoundReference implements ResultListener {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls to the default case, which
     * treats the receiver as a focusable node.
     */
    public final int mode;

    public NodeActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    @Override // functions.ResultListener
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((ActionItem) this.receiver).perform();
            case 1: {
                View view = (View) this.receiver;
                // On API 30 and up the view is marked before the session lookup; below API 29 null
                // is returned without any lookup.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ContentCaptureApi30.markImportant(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ContentCaptureApi29.sessionOf(view);
                    if (session != null) {
                        return new ContentCaptureSessionWrapper(session, view);
                    }
                    return null;
                }
                return null;
            }
            // Modes 2 and 3 run the same dispatch and both return Unit.
            case 2:
                ((Dispatcher) this.receiver).dispatch();
                return Unit.INSTANCE;
            case 3:
                ((Dispatcher) this.receiver).dispatch();
                return Unit.INSTANCE;
            case 4: {
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                FocusController owner = invalidator.owner;
                FocusTarget activeTarget = owner.activeTarget();
                HashedSet targets = invalidator.targets;
                HashedSet listeners = invalidator.listeners;
                if (activeTarget == null) {
                    // Visit every occupied slot of the set's metadata groups
                    Object[] elements = listeners.elements;
                    long[] metadata = listeners.metadata;
                    // lastGroup is the index of the last metadata word scanned; with fewer than
                    // two words the set is not walked.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A word that fails this mask test is skipped whole, without reading
                            // its slots.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Worked example: for group < lastGroup the difference is
                                // negative, its complement is non-negative and the shift gives 0,
                                // so 8 slots are read; at group == lastGroup the complement is -1,
                                // the shift gives 1, and only 7 slots are read.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks an occupied slot whose element
                                    // sits at group*8 plus the slot; shifting the word right by 8
                                    // brings up the next slot's byte.
                                    if ((word & 255) < 128) {
                                        ((FocusListener) elements[(group << 3) + slot]).onFocusStatus(FocusStatus.Inactive);
                                    }
                                    word >>= 8;
                                }
                                // A short count means the last group was just read, so the walk
                                // stops.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // The target is refreshed only when it was itself queued for invalidation, and
                    // this happens before its status is read.
                    if (targets.contains(activeTarget)) {
                        activeTarget.refresh();
                    }
                    FocusStatus status = activeTarget.focusStatus();
                    if (!activeTarget.node.attached) {
                        Failures.illegalState("visitAncestors called on an unattached node");
                    }
                    // Walks upward from the target's own node, through modifier parents within a
                    // layout node and then from the tail of each parent layout node's chain, until
                    // no parent remains.
                    ModifierNode current = activeTarget.node;
                    LayoutTreeNode layoutNode = NodeLookup.layoutNodeOf(activeTarget);
                    int parentCount = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose chain head reports none of these kind bits are passed
                        // without visiting their modifiers.
                        if ((layoutNode.chain.head.childKindSet & 5120) != 0) {
                            while (current != null) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        // parentCount counts nodes carrying this bit met so far on
                                        // the walk, including the current one.
                                        parentCount++;
                                    }
                                    if ((current instanceof FocusListener) && listeners.contains(current)) {
                                        // Listeners reached while the count is 0 or 1 get the
                                        // target's own status and those higher up get
                                        // ActiveParent; removal keeps them out of the Inactive
                                        // pass that follows.
                                        if (parentCount <= 1) {
                                            ((FocusListener) current).onFocusStatus(status);
                                        } else {
                                            ((FocusListener) current).onFocusStatus(FocusStatus.ActiveParent);
                                        }
                                        listeners.remove(current);
                                    }
                                }
                                current = current.parent;
                            }
                        }
                        layoutNode = layoutNode.parent();
                        if (layoutNode != null) {
                            ModifierChain chain = layoutNode.chain;
                            if (chain != null) {
                                current = chain.tail;
                                continue;
                            }
                        }
                        // A parent layout node with no chain is kept with current null, so the
                        // loop moves straight on to its parent.
                        current = null;
                    }
                    // Listeners not reached from the active target become inactive
                    Object[] elements = listeners.elements;
                    long[] metadata = listeners.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 255) < 128) {
                                        ((FocusListener) elements[(group << 3) + slot]).onFocusStatus(FocusStatus.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                if (owner.activeTarget() == null || owner.root.focusStatus() == FocusStatus.Inactive) {
                    owner.clearFocus();
                }
                // Clearing both sets and resetting scheduled lets the next invalidation begin a
                // fresh pass.
                targets.clear();
                listeners.clear();
                invalidator.scheduled = false;
                return Unit.INSTANCE;
            }
            default: {
                FocusTarget target = ((FocusableNode) this.receiver).target;
                return FocusTarget.invalidateTarget(target);
            }
        }
    }
}
