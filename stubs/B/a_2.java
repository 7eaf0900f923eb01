/*
 * Stand-in for Compose's text context-menu builder: a (the field) holds the items added to the
 * menu; a() adds a separator between groups of items (the stand-in's menu keeps the items only).
 */
package B;

public final class a_2 {
    public final i.G_2 a = new i.G_2();

    public void a() {
    }
}
