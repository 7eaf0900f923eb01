/*
 * Stand-in for FileProvider's path strategy: the authority (a) and the configured roots by name (b).
 */
package j1;

import java.util.HashMap;

public final class b_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public b_2(String authority) {
        this.a = authority;
    }
}
