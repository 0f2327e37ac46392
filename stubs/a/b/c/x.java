// Stand-in for the support library's window-decor action bar (obfuscated name a.b.c.x): hands on
// to the framework's ActionBar.
package a.b.c;

import android.app.ActionBar;

public class x extends a_2 {
    /** The bar's decor toolbar: its icon and title. */
    public final DecorToolbar g;

    public x(ActionBar bar) {
        super(bar);
        g = new DecorToolbar();
    }

    /** Sets the display options selected by mask. */
    public void f(int options, int mask) {
        bar.setDisplayOptions(options, mask);
    }

    public class DecorToolbar {
        /** Sets the bar's icon. */
        public void p(int iconRes) {
            bar.setIcon(iconRes);
        }

        public void setTitle(CharSequence title) {
            bar.setTitle(title);
        }
    }
}
