// Stand-in for the support library's menu compatibility helper (obfuscated name a.i.b.f): hands
// on to the framework's Menu.
package a.i.b;

import android.view.Menu;

public final class f {
    private f() {
    }

    public static void Z(Menu menu, boolean enabled) {
        menu.setGroupDividerEnabled(enabled);
    }
}
