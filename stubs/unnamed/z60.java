package unnamed;

import java.util.regex.Pattern;

/** Stand-in for the Kotlin library's screen of decimal number text. */
public final class z60 {
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?");

    /** Whether the whole text has the form of a decimal number. */
    public static boolean Q(String text) {
        return DECIMAL.matcher(text).matches();
    }
}
