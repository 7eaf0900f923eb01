/*
 * Stand-in for Compose's composable-lambda functions (ComposableLambdaKt): c is
 * rememberComposableLambda, which keeps one Z.e_2 per call site in the composer's slots and puts
 * the newest block in it.
 */
package Z;

public final class j_2 {
    private j_2() {
    }

    public static e_2 c(int key, Object block, R.r_2 composer) {
        Object remembered = composer.P();
        if (remembered == R.m_2.a) {
            remembered = new e_2(key, true, block);
            composer.l0(remembered);
        } else {
            ((e_2) remembered).update(block);
        }
        return (e_2) remembered;
    }
}
