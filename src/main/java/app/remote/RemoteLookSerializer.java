/*
 * The serial form of RemoteLook: its descriptor names the five fields by index (look 0, fontPct
 * 1, mirrorH 2, mirrorV 3, rotation 4), all required, and RemoteLook's presence check names the
 * missing ones from it.
 */
package app.remote;

public final class RemoteLookSerializer {
    public static final RemoteLookSerializer INSTANCE = new RemoteLookSerializer();
    private static final z4.e_2 descriptor;

    static {
        B4.V_2 pluginDescriptor = new B4.V_2("app.remote.RemoteLook", null, 5);
        pluginDescriptor.m("look", false);
        pluginDescriptor.m("fontPct", false);
        pluginDescriptor.m("mirrorH", false);
        pluginDescriptor.m("mirrorV", false);
        pluginDescriptor.m("rotation", false);
        descriptor = pluginDescriptor;
    }

    public final z4.e_2 d() {
        return descriptor;
    }
}
