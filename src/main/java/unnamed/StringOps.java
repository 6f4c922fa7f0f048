/*
 * Static helpers that join strings into a String or a new StringBuilder, append a formatted
 * quotient with a suffix, and mix a style's hash with two ints.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class StringOps {
    public static int mixHash(TextStyle s, int i, int j) {
        // Int arithmetic wraps on overflow; hash 3, i 2, j 5 gives (3+2)*5 = 25.
        return (s.hashCode() + i) * j;
    }

    public static String divideAndAppend(double numerator, double denominator, StringBuilder builder,
                                         String suffix) {
        // Floating division never throws: 1/0 appends "Infinity" and 0/0 appends "NaN"; the
        // caller's builder keeps this text.
        builder.append(String.valueOf(numerator / denominator));
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatFour(String p1, String p2, String p3, String p4) {
        return p1 + p2 + p3 + p4;
    }

    public static StringBuilder newBuilder(String initialString) {
        return new StringBuilder().append(initialString);
    }

    public static StringBuilder concatFiveToBuilder(String p1, String p2, String p3, String p4,
                                                    String p5) {
        return new StringBuilder().append(p1).append(p2).append(p3).append(p4).append(p5);
    }
}
