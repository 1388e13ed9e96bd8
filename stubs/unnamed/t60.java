package unnamed;

/** Stand-in for Kotlin's isBlank. */
public final class t60 {
    public static boolean W(String text) {
        return text.chars().allMatch(Character::isWhitespace);
    }
}
