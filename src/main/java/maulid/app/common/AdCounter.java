package maulid.app.common;

/**
 * Taps and back presses toward an interstitial, and the player's time labels.
 */
public class AdCounter {
    /** Counted by the readers. */
    public static int count = 0;
    /** Counted by Lami2 and MP3. */
    public static int clickCount = 0;

    /** m:ss, or h:mm:ss from one hour. */
    public String formatTime(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%d:%02d", minutes, seconds);
    }
}
