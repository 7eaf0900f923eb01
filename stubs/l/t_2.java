/*
 * Stand-in for one arc of Compose's ArcSpline: a quarter ellipse, or a straight segment (p), from
 * (c, d) at time a to (e, f) at time b. c(time) positions the arc; then n * h + q and o * i + r
 * are the point and a() and b() the velocity there. k is 1 / (b - a); for a straight segment q
 * and r hold its slope.
 */
package l;

public final class t_2 {
    private static final int START_VERTICAL = 1;
    private static final int START_LINEAR = 3;
    private static final int DOWN_ARC = 4;
    private static final int UP_ARC = 5;
    private static final int LUT_SIZE = 90;
    private static final float EPSILON = 0.001f;
    private static final float[] PERCENT_CACHE = new float[91];

    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public float h;
    public float i;
    public final float k;
    public final float n;
    public final float o;
    public final boolean p;
    public final float q;
    public final float r;
    private float arcDistance;
    private final float[] lut;
    private final float arcVelocity;
    private final boolean vertical;

    public t_2(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.a = time1;
        this.b = time2;
        this.c = x1;
        this.d = y1;
        this.e = x2;
        this.f = y2;
        float dx = x2 - x1;
        float dy = y2 - y1;
        this.vertical = mode == START_VERTICAL || (mode == UP_ARC && dy < 0) || (mode == DOWN_ARC && dy > 0);
        this.k = 1 / (time2 - time1);
        if (mode == START_LINEAR || Math.abs(dx) < EPSILON || Math.abs(dy) < EPSILON) {
            this.p = true;
            this.arcDistance = (float) Math.hypot(dy, dx);
            this.arcVelocity = this.arcDistance * this.k;
            this.q = dx * this.k;
            this.r = dy * this.k;
            this.lut = new float[101];
            this.n = Float.NaN;
            this.o = Float.NaN;
        } else {
            this.p = false;
            this.lut = new float[LUT_SIZE + 1];
            this.n = dx * (this.vertical ? -1 : 1);
            this.o = dy * (this.vertical ? 1 : -1);
            this.q = this.vertical ? x2 : x1;
            this.r = this.vertical ? y1 : y2;
            buildTable(x1, y1, x2, y2);
            this.arcVelocity = this.arcDistance * this.k;
        }
    }

    /** setPoint: positions the arc at a time. */
    public void c(float time) {
        float percent = (this.vertical ? this.b - time : time - this.a) * this.k;
        float angle = (float) Math.PI * 0.5f * lookup(percent);
        this.h = (float) Math.sin(angle);
        this.i = (float) Math.cos(angle);
    }

    /** The x velocity at the point set by c. */
    public float a() {
        float vx = this.n * this.i;
        float vy = -this.o * this.h;
        float norm = this.arcVelocity / (float) Math.hypot(vx, vy);
        return this.vertical ? -vx * norm : vx * norm;
    }

    /** The y velocity at the point set by c. */
    public float b() {
        float vx = this.n * this.i;
        float vy = -this.o * this.h;
        float norm = this.arcVelocity / (float) Math.hypot(vx, vy);
        return this.vertical ? -vy * norm : vy * norm;
    }

    private float lookup(float v) {
        if (v <= 0) {
            return 0.0f;
        }
        if (v >= 1) {
            return 1.0f;
        }
        float pos = v * LUT_SIZE;
        int iv = (int) pos;
        float off = pos - iv;
        return this.lut[iv] + off * (this.lut[iv + 1] - this.lut[iv]);
    }

    private void buildTable(float x1, float y1, float x2, float y2) {
        float width = x2 - x1;
        float height = y1 - y2;
        float lx = 0f;
        float ly = 0f;
        float dist = 0f;
        float[] percent = PERCENT_CACHE;
        synchronized (percent) {
            for (int index = 0; index < percent.length; index++) {
                float angle = (float) Math.toRadians(90.0 * index / (percent.length - 1));
                float px = width * (float) Math.sin(angle);
                float py = height * (float) Math.cos(angle);
                if (index > 0) {
                    dist += (float) Math.hypot(px - lx, py - ly);
                    percent[index] = dist;
                }
                lx = px;
                ly = py;
            }
            this.arcDistance = dist;
            for (int index = 0; index < percent.length; index++) {
                percent[index] /= dist;
            }
            for (int index = 0; index < this.lut.length; index++) {
                float pos = index / (float) LUT_SIZE;
                int found = java.util.Arrays.binarySearch(percent, pos);
                if (found >= 0) {
                    this.lut[index] = found / (float) (percent.length - 1);
                } else if (found == -1) {
                    this.lut[index] = 0f;
                } else {
                    int p1 = -found - 2;
                    int p2 = -found - 1;
                    this.lut[index] = (p1 + (pos - percent[p1]) / (percent[p2] - percent[p1])) / (percent.length - 1);
                }
            }
        }
    }
}
