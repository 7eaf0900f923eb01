/*
 * Stand-in for Compose's Spacer (SpacerKt): Spacer(modifier), as s.m_2.a. Plain: a spacer shows
 * nothing and adds no node.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(f0.r_2 modifier, Composer composer, int changed) {
        s.m_2.a(modifier, composer, changed);
    }
}
