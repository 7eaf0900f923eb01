/*
 * Returns the u1.a_2 stored on a view under one fixed tag id, creating and storing it on first
 * access so that later calls return the same instance.
 */
package app.core;

import android.view.View;

public abstract class ViewTags {

    public static final u1.a_2 getOrCreateViewTag(View view) {
        // 2131165271: view tag id of the holder
        u1.a_2 tag = (u1.a_2) view.getTag(2131165271);
        if (tag == null) {
            tag = new u1.a_2();
            view.setTag(2131165271, tag);
        }
        return tag;
    }
}
