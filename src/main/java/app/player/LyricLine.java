/*
 * Holds one timed lyric line and turns an LRC row into such lines. parseLrc splits the time tags
 * from the text, converts each tag to milliseconds and gives every resulting line the same text.
 * compareTo orders lines by time, so a list of them can be sorted.
 */
package app.player;

import android.util.Log;

import java.util.ArrayList;

public final class LyricLine implements Comparable {

    public long timeMs;
    public String text;

    /** Parses an LRC row of the form "[mm:ss.xx]text", one entry per time tag. */
    public static ArrayList parseLrc(String row) {
        try {
            // Only rows that start with '[' and whose first ']' sits at index 9 pass, which fits a
            // single mm:ss.xx tag; anything else gives null.
            if ((row.indexOf("[") != 0) || (row.indexOf("]") != 9)) {
                return null;
            }

            // The text follows the last ']', so "[00:01.00][00:05.00]hi" yields two lines that
            // both read "hi".
            int textStart = row.lastIndexOf("]") + 1;
            String text = row.substring(textStart, row.length());
            row = row.substring(0, textStart);

            // Turning both brackets into '-' and splitting leaves the bare tags with empty pieces
            // between them, which the trim check skips.
            String[] strRow = row
                    .replace("[", "-")
                    .replace("]", "-")
                    .split("-");

            ArrayList lrcArray = new ArrayList();
            for (String s: strRow) {
                if (s.trim().length() != 0) {
                    String[] time = s.replace('.', ':').split(":");
                    // The digits after the point are hundredths: "01:02.50" gives 60000 + 2000 + 500 = 62500.
                    int min = Integer.valueOf(time[0]) * 60 * 1000;
                    int sec = Integer.valueOf(time[1]) * 1000;
                    int mil = Integer.valueOf(time[2]) * 10;
                    long lrcTime = min + sec + mil;

                    LyricLine lyrics = new LyricLine();
                    lyrics.timeMs = lrcTime;
                    lyrics.text = text;
                    lrcArray.add(lyrics);
                }
            }
            return lrcArray;
        } catch (Exception e) {
            // Any parse failure, such as a non-numeric field, is logged and gives null rather than
            // a partial list.
            Log.e("LrcRow", "createRows exception:" + e.getMessage());
        } return null;
    }

    @Override
    public int compareTo(Object s) {
        // The sign of the millisecond difference gives the order; equal times compare as zero.
        return (int) (this.timeMs - ((LyricLine) s).timeMs);
    }
}
