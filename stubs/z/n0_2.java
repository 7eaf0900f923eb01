/*
 * Stand-in for Compose's TextFieldScrollerPosition under its mangled name: the float state a holds
 * the scroll offset in pixels; the method a brings the cursor's rectangle into the visible part
 * (containerSize) of a field of textFieldSize pixels, along the orientation.
 */
package z;

public final class n0_2 {
    public final R.d0_2 a = new R.d0_2(0.0f);

    public void a(p.z0_2 orientation, l0.b_2 cursor, int containerSize, int textFieldSize) {
        float start = orientation == p.z0_2.Vertical ? cursor.b : cursor.a;
        float end = orientation == p.z0_2.Vertical ? cursor.d : cursor.c;
        float offset = this.a.g();
        if (end > offset + containerSize) {
            offset = end - containerSize;
        } else if (start < offset) {
            offset = start;
        }
        this.a.h(Math.max(0.0f, Math.min(offset, (float) (textFieldSize - containerSize))));
    }
}
