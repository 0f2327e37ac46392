// Stand-in for the support library's activity base (obfuscated name a.b.c.j): hands on to the
// framework's Activity and ActionBar.
package a.b.c;

import android.app.Activity;

public class j extends Activity {
    /** The action bar of this screen. */
    public a_2 r() {
        return new x(getActionBar());
    }
}
