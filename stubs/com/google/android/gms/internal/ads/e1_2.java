// Stand-in for Google Mobile Ads internal checks
package com.google.android.gms.internal.ads;

public class e1_2 {
    /** The words of a line, split at anything not a letter or digit. */
    public static String[] splitWords(String line, boolean keepApostrophes) {
        String[] words = line.trim().split("[^\\p{L}\\p{N}]+");
        return words.length == 1 && words[0].isEmpty() ? new String[0] : words;
    }

    public static int hashWord(String word) {
        return word.hashCode();
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static adconfig.ErrorStatus errorStatusOf(Throwable error) {
        return new adconfig.ErrorStatus();
    }
}
