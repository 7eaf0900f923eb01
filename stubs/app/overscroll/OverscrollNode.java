/*
 * Stand-in for Compose's overscroll-factory modifier node under the name the code uses:
 * configuration is the overscroll configuration it last read, and factory what it made from it.
 */
package app.overscroll;

import app.modifier.AttachableNode;

public class OverscrollNode extends AttachableNode {
    public OverscrollSettings configuration;
    public OverscrollEffectFactory factory;
}
