/*
 * Singleton x2.d_2 whose method a never returns normally and throws what j3.j_2.f builds from
 * editor; the static block gives j3.j_2.p an f_2.class chain nested with levels 2 and 3.
 */
package app.core;

public final class ThrowingMapperFlat implements x2.d_2 {

    public static final ThrowingMapperFlat INSTANCE = new ThrowingMapperFlat();

    static {
        Class<f_2> clazz = f_2.class;
        Class<f_2> clazz2 = f_2.class;
        j3.j_2.p(j3.j_2.h(f_2.class, j3.j_2.j(j3.j_2.h(clazz2, j3.j_2.j(j3.j_2.h(clazz, new b_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object editor, Object mappers) {
        throw j3.j_2.f(editor);
    }
}
