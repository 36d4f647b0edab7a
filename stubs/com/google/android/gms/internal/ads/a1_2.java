// Stand-in for Google Mobile Ads string helpers
package com.google.android.gms.internal.ads;

public class a1_2 {
    /** Polynomial hash of the first n words (the ads content fingerprint). */
    public static long hashWords(String[] words, int n) {
        long hash = (e1_2.hashWord(words[0]) + 2147483647L) % 1073807359L;
        for (int i = 1; i < n; i++) {
            hash = (hash * 16785407L % 1073807359L + (e1_2.hashWord(words[i]) + 2147483647L) % 1073807359L) % 1073807359L;
        }
        return hash;
    }

    /** The n words from start, joined with spaces. */
    public static String joinWords(String[] words, int start, int n) {
        return String.join(" ", java.util.Arrays.copyOfRange(words, start, start + n));
    }

    /** base to the power exp, modulo 1073807359. */
    public static long powMod(int exp, long base) {
        long result = 1;
        for (int i = 0; i < exp; i++) result = result * base % 1073807359L;
        return result;
    }

    /** Keeps the limit smallest hashes in the queue. */
    public static void keepSmallestHashes(int limit, long hash, String window, int length, java.util.PriorityQueue queue) {
        FingerprintEntry entry = new FingerprintEntry();
        entry.hash = hash;
        queue.add(entry);
        if (queue.size() > limit) queue.poll();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
