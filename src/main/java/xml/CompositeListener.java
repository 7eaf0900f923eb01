/*
 * Passes each event to a list of listeners in order, starting with one EventHandler built from the
 * given contexts.
 */
package xml;

import android.content.Context;

import common.Event;

import java.util.ArrayList;

public final class CompositeListener implements EventListener {
    public final ArrayList listeners;

    public CompositeListener(Context context, EventContext eventContext) {
        ArrayList list = new ArrayList();
        this.listeners = list;
        list.add(new EventHandler(context, eventContext));
    }

    @Override // xml.EventListener
    public final void onEvent(Event event) {
        ArrayList listeners = this.listeners;
        // The size is read once, so listeners added during dispatch are not called until the next
        // event.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((EventListener) listener).onEvent(event);
        }
    }
}
