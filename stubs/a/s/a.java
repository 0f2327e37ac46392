// Stand-in for the support library's precondition helper (obfuscated name a.s.a).
package a.s;

public final class a {
    private a() {
    }

    /** Returns the object, or throws NullPointerException with the message when it is null. */
    public static <T> T f(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
