/*
 * Stand-in for kotlinx.serialization's JsonBuilder under its mangled name: the settings a Json
 * builder action sets, a (isLenient) and c (ignoreUnknownKeys). support.Lazies copies them
 * onto the real JsonBuilder.
 */
package C4;

public class h_2 {
    public boolean a;
    public boolean c;
}
