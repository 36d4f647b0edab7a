/*
 * Turns a source's quality label into an integer rank, and builds the error objects used when
 * parsing fails or no source is found; a kind number picks the behaviour. Kinds 0 and 2 parse the
 * whole label. Kind 1 also accepts "original" as 1080 and rejects empty or non-numeric labels.
 * Kinds 3, 5 and above parse only the leading digits. Kind 4 parses the leading digits or falls
 * back to fixed negative ranks for labels that do not start with digits.
 */
package app.parse;

import app.downloader.MediaHelper;
import app.extract.ExtractorException;
import app.numbers.NumberUtils;
import app.quality.QualityParseException;
import app.sources.SourceParseException;
import app.text.DefaultsHolder;

public final class QualityParser extends MediaHelper {
    public final int kind;

    public QualityParser(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final int getSourceLabel(String name, String label) throws QualityParseException {
        int quality;
        String prefix;
        int parsed;
        switch (this.kind) {
            case 0:
            case 2:
                // The whole label goes to NumberUtils.toInt unchanged, so a label such as "720p"
                // is not trimmed here.
                return NumberUtils.toInt(label);
            case 1:
                // Empty labels, and labels that are neither "original" nor numeric, raise an error
                // carrying the source name. For example, "720" gives 720 and "original" gives
                // 1080.
                if (DefaultsHolder.isEmpty(label)) {
                    throw new QualityParseException(name);
                }
                if (label.equals("original")) {
                    parsed = 1080;
                } else {
                    if (!NumberUtils.isNumeric(label)) {
                        throw new QualityParseException(name);
                    }
                    parsed = NumberUtils.toInt(label);
                }
                return parsed;
            case 3:
                // The label is cut at its first non-digit, counting from index 0, so "480p" parses
                // "480".
                return NumberUtils.toInt(label.substring(0, DefaultsHolder.indexOfNonDigit(0, label)));
            case 4:
                // Lowercasing first lets "HD" and "hd" match the same way in the fallback below.
                String lowerCase = label.toLowerCase();
                String substring = lowerCase.substring(0, DefaultsHolder.indexOfNonDigit(0, lowerCase));
                // The leading-digit prefix is tested and parsed, so "720p" gives 720.
                if (NumberUtils.isNumeric(substring)) {
                    quality = NumberUtils.toInt(substring);
                } else {
                    // Labels without a number rank as HD (-2) or otherwise as SD (-3).
                    if (lowerCase.contains("hd")) {
                        return -2;
                    }
                    lowerCase.contains("sd");
                    return -3;
                }
                break;
            case 5:
                // Same leading-digit parse as kind 3, finishing through the shared return after
                // the switch.
                prefix = label.substring(0, DefaultsHolder.indexOfNonDigit(0, label));
                quality = NumberUtils.toInt(prefix);
                break;
            default:
                prefix = label.substring(0, DefaultsHolder.indexOfNonDigit(0, label));
                quality = NumberUtils.toInt(prefix);
                break;
        }
        return quality;
    }

    @Override
    public final ExtractorException wrapParseError(Exception cause, String name) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return new QualityParseException(name, cause);
            default:
                return new SourceParseException(name, cause);
        }
    }

    @Override
    public final ExtractorException createNoSourcesError(String name) {
        // No cause is attached here, and the kinds are split the same way as in wrapParseError.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return new QualityParseException(name);
            default:
                return new SourceParseException(name);
        }
    }
}
