// Stand-in for Google Mobile Ads internal checks
package com.google.android.gms.internal.ads;

public class e1_2 {
    /** The words of a line, split at anything not a letter or digit. */
    public static String[] J(String line, boolean keepApostrophes) {
        String[] words = line.trim().split("[^\\p{L}\\p{N}]+");
        return words.length == 1 && words[0].isEmpty() ? new String[0] : words;
    }

    public static int c(String word) {
        return word.hashCode();
    }

    public static void d0(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static adconfig.ErrorStatus m(Throwable error) {
        return new adconfig.ErrorStatus();
    }
}
