/*
 * Picks a replacement ad unit ID from JSON rules, and decodes UTF-8 byte sequences into UTF-16
 * chars. getEffectiveAdUnitId walks one entry's rule list and uses hasAtLeastOneRegexMatch to test
 * each rule's include and exclude patterns. Each decode helper takes an already split sequence,
 * checks its continuation bytes with isMalformedTrailing, writes into a char array the caller
 * owns, and throws InvalidUtf8Exception on bad input.
 */
package androidx.lifecycle;

import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.p1_2;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import adsinternal.InvalidUtf8Exception;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdUnitUtils {

    /**
     * Returns effective_ad_unit_id from the first rule, in array order, whose including patterns
     * match and whose excluding patterns do not. A null map, a missing entry or no matching rule
     * gives an empty string. A rule with no including array never matches.
     */
    public static String getEffectiveAdUnitId(JSONObject replacements, String adUnitId, String entryName) {
        if (replacements == null) {
            return "";
        }
        JSONArray entry = replacements.optJSONArray(entryName);
        if (entry != null) {
            for (int i = 0; i < entry.length(); ++i) {
                JSONObject mapping = entry.optJSONObject(i);
                if (mapping != null) {
                    JSONArray including =
                            mapping.optJSONArray("including");
                    JSONArray excluding =
                            mapping.optJSONArray("excluding");
                    if (hasAtLeastOneRegexMatch(including, adUnitId)
                            && !hasAtLeastOneRegexMatch(excluding, adUnitId)) {
                        return mapping.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    public static boolean hasAtLeastOneRegexMatch(JSONArray regexes, String input) {
        if (regexes == null || input == null) {
            return false;
        }
        for (int i = 0; i < regexes.length(); ++i) {
            final String regex = regexes.optString(i);
            try {
                // lookingAt anchors only at the start, so the pattern abc matches abcdef but not
                // xabc. A pattern that fails to compile is reported and skipped, and later
                // patterns are still tried.
                if (Pattern.compile(regex).matcher(input).lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException pse) {
                p1_2 adsState = adsruntime.AdsRuntime.instance.state;
                d1_2.d(adsState.e, adsState.f)
                        .a(pse, "RtbAdapterMap.hasAtleastOneRegexMatch");
            }
        }
        return false;
    }

    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    public static void decodeTwoByte(byte b1, byte b2, char[] output, int outIndex) throws InvalidUtf8Exception {
        // The compare is signed, so bytes 0x80 to 0xC1 all fall below (byte) 0xC2, and both stray
        // continuation bytes and overlong leads are rejected. Example: C3 A9 gives (0x03 << 6) |
        // 0x29 = 0xE9.
        if (b1 < (byte) 0xC2 || isMalformedTrailing(b2)) {
            throw InvalidUtf8Exception.invalidUtf8();
        }
        output[outIndex] = (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
    }

    public static void decodeThreeByte(byte b1, byte b2, byte b3, char[] output, int outIndex) throws InvalidUtf8Exception {
        // The lead byte itself is not checked here. Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C =
        // 0x20AC.
        if (isMalformedTrailing(b2) || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                // overlong? 5 most significant bits must not all be zero
                || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
                // check for illegal surrogate codepoints
                || isMalformedTrailing(b3)) {
            throw InvalidUtf8Exception.invalidUtf8();
        }
        output[outIndex] =
                (char) (((b1 & 0x0F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F));
    }

    public static void decodeFourByte(byte b1,
                                       byte b2,
                                       byte b3,
                                       byte b4,
                                       char[] output,
                                       int outIndex) throws InvalidUtf8Exception {
        // Example: F0 9F gives 0 + (-97 + 0x70) = 15, and 15 >> 30 = 0, so it passes. F0 8F gives
        // -1, which stays -1 after the shift, so it is rejected.
        if (isMalformedTrailing(b2) || (((b1 << 28) + (b2 + 0x70)) >> 30) != 0 // reject overlong encodings and values above 0x10FFFF
                || isMalformedTrailing(b3) || isMalformedTrailing(b4)) {
            throw InvalidUtf8Exception.invalidUtf8();
        }

        // The result is a surrogate pair, so output needs room at outIndex + 1. Example: F0 9F 98
        // 80 gives 0x1F600, then 0x7D + 0xD7C0 = 0xD83D and 0x200 + 0xDC00 = 0xDE00.
        int codepoint = ((b1 & 0x07) << 18)
                | ((b2 & 0x3F) << 12)
                | ((b3 & 0x3F) << 6)
                | (b4 & 0x3F);

        // 0xd7c0 == 0xd800 - (0x10000 >>> 10)
        output[outIndex] = (char) ((codepoint >>> 10) + 0xd7c0);
        output[outIndex + 1] = (char) ((codepoint & 0x3ff) + 0xdc00);
    }

    public static boolean isMalformedTrailing(byte b1) {
        // Valid continuation bytes 0x80 to 0xBF are the signed values -128 to -65. Anything above
        // (byte) 0xBF, which is ASCII or a lead byte, counts as malformed.
        return b1 > (byte) 0xBF;
    }

}
