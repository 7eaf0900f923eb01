/*
 * Holds shared t_2 and FunctionAdapter instances, created once in the static block in textual
 * order, plus applyOrFalse, which runs a j_2 action and turns a null input or a null result into
 * Boolean.FALSE. Every t_2 here gets 18 as its middle argument, with factories built from small
 * integer codes. Every field name with digits carries the two codes given to its factories; for
 * example, transform9And5 gets IndexFactory(9) and ValueFactory(5).
 */
package app.state;

import I.t_2;
import O.y_2;
import c0.b_2;
import c0.j_2;

public abstract class Transformers {
    /**
     * A non-null result from action.d is returned as is, so callers can tell a real result from
     * the fallback only if d itself never returns Boolean.FALSE.
     */
    public static final Object applyOrFalse(Object value, j_2 action, b_2 scope) {
        // The null check on value comes first, so action.d is never called with a null value.
        if (value != null) {
            Object result = action.d(scope, value);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

    public static final t_2 transform3And4;

    public static final t_2 transform15And16;

    public static final t_2 transform22And18;

    public static final t_2 transform24And19;

    public static final t_2 transform1And1;

    public static final t_2 transform12And12;

    public static final t_2 transform23And20;

    public static final t_2 transform25And21;

    public static final t_2 transform26And21;

    public static final t_2 transform27And23;

    public static final t_2 transform28And24;

    public static final t_2 transform29And25;

    public static final t_2 transform0And26;

    public static final t_2 transform2And27;

    public static final t_2 transform5And29;

    /**
     * This is the one adapter without numeric codes: NullableUnitMapper.INSTANCE is its function
     * and IdentityFunction.INSTANCE its dispatcher.
     */
    public static final FunctionAdapter unitAdapter;

    public static final FunctionAdapter adapter6And0;

    public static final FunctionAdapter adapter7And2;

    public static final FunctionAdapter adapter8And3;

    public static final t_2 transform9And5;

    public static final t_2 transform10And6;

    public static final FunctionAdapter adapter11And7;

    public static final FunctionAdapter adapter13And8;

    public static final FunctionAdapter adapter14And9;

    public static final t_2 transform16And10;

    public static final t_2 transform17And11;

    public static final t_2 transform18And13;

    public static final FunctionAdapter adapter19And14;

    public static final FunctionAdapter adapter20And15;

    public static final FunctionAdapter adapter21And17;

    static {
        new t_2(new K3.b_2(26), 18, new y_2(22));
        transform3And4 = new t_2(new IndexFactory(3), 18, new ValueFactory(4));
        transform15And16 = new t_2(new IndexFactory(15), 18, new ValueFactory(16));
        transform22And18 = new t_2(new IndexFactory(22), 18, new ValueFactory(18));
        transform24And19 = new t_2(new IndexFactory(24), 18, new ValueFactory(19));
        transform1And1 = new t_2(new IndexFactory(1), 18, new ValueFactory(1));
        transform12And12 = new t_2(new IndexFactory(12), 18, new ValueFactory(12));
        transform23And20 = new t_2(new IndexFactory(23), 18, new ValueFactory(20));
        transform25And21 = new t_2(new IndexFactory(25), 18, new ValueFactory(21));
        // Unlike transform25And21, which also uses code 21, this entry takes its second factory
        // from O.y_2, as do the entries through transform5And29.
        transform26And21 = new t_2(new IndexFactory(26), 18, new y_2(21));
        // Here and in the next two entries, the first factory is a K3.b_2 instead of an
        // IndexFactory.
        transform27And23 = new t_2(new K3.b_2(27), 18, new y_2(23));
        transform28And24 = new t_2(new K3.b_2(28), 18, new y_2(24));
        transform29And25 = new t_2(new K3.b_2(29), 18, new y_2(25));
        transform0And26 = new t_2(new IndexFactory(0), 18, new y_2(26));
        transform2And27 = new t_2(new IndexFactory(2), 18, new y_2(27));
        new t_2(new IndexFactory(4), 18, new y_2(28));
        transform5And29 = new t_2(new IndexFactory(5), 18, new y_2(29));
        // unitAdapter's function is NullableUnitMapper, so calling d on this adapter returns
        // Boolean.FALSE or a y_2.x result.
        unitAdapter = new FunctionAdapter(NullableUnitMapper.INSTANCE, IdentityFunction.INSTANCE);
        // FunctionAdapter takes an e_2 and a c_2, so IndexFactory must be an e_2 and ValueFactory
        // a c_2 for these lines to compile.
        adapter6And0 = new FunctionAdapter(new IndexFactory(6), new ValueFactory(0));
        adapter7And2 = new FunctionAdapter(new IndexFactory(7), new ValueFactory(2));
        adapter8And3 = new FunctionAdapter(new IndexFactory(8), new ValueFactory(3));
        transform9And5 = new t_2(new IndexFactory(9), 18, new ValueFactory(5));
        transform10And6 = new t_2(new IndexFactory(10), 18, new ValueFactory(6));
        adapter11And7 = new FunctionAdapter(new IndexFactory(11), new ValueFactory(7));
        adapter13And8 = new FunctionAdapter(new IndexFactory(13), new ValueFactory(8));
        adapter14And9 = new FunctionAdapter(new IndexFactory(14), new ValueFactory(9));
        transform16And10 = new t_2(new IndexFactory(16), 18, new ValueFactory(10));
        transform17And11 = new t_2(new IndexFactory(17), 18, new ValueFactory(11));
        transform18And13 = new t_2(new IndexFactory(18), 18, new ValueFactory(13));
        adapter19And14 = new FunctionAdapter(new IndexFactory(19), new ValueFactory(14));
        adapter20And15 = new FunctionAdapter(new IndexFactory(20), new ValueFactory(15));
        adapter21And17 = new FunctionAdapter(new IndexFactory(21), new ValueFactory(17));
    }
}
