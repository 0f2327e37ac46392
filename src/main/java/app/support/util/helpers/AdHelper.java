package app.support.util.helpers;

import b.d.b.b.a.d;
import b.d.b.b.a.f;

/**
 * Helpers shared by the screens: the banner load and the store links.
 */
public class AdHelper {

    /** Loads the banner with a new request. */
    public static void configure(f adView) {
        adView.a(new d.a_2().a());
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newUrlBuilder(String start) {
        return new StringBuilder(start);
    }
}
