package unnamed;

/**
 * The settings screen's sections, in the order their tabs show.
 */
public enum SettingsSection {
    CONNECTION,
    MIRRORING,
    PLAYBACK,
    GENERAL
}
