// Stand-in for the support library's action bar (obfuscated name a.b.c.a): hands on to the
// framework's ActionBar.
package a.b.c;

import android.app.ActionBar;

public abstract class a_2 {
    protected final ActionBar bar;

    protected a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the home icon. */
    public void c(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}
