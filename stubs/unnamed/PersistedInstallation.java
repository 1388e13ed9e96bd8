package unnamed;

import java.io.File;

/** Stand-in for the installations library's file that keeps the installation id. */
public final class PersistedInstallation {
    public final File file;

    public PersistedInstallation(File file) {
        this.file = file;
    }

    public File E() {
        return this.file;
    }
}
