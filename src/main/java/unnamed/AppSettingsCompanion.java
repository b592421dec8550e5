package unnamed;

/**
 * AppSettings' companion: the rule a password must meet.
 */
public final class AppSettingsCompanion {
    public final boolean isValidPassword(String password) {
        return PasswordCheck.isLongEnough(password);
    }
}
