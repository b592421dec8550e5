package unnamed;

/**
 * The password rule: at least MIN_LENGTH characters.
 */
public final class PasswordCheck {
    public static final int MIN_LENGTH = 4;
    public static final PasswordCheck CHECK = new PasswordCheck();

    public static boolean isLongEnough(String password) {
        return password.length() >= MIN_LENGTH;
    }
}
