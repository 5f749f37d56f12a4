// Stand-in for the Remote Config service (firebase-config is not served): the parameters are key=value
// lines of the file named by the system property remoteconfig.file (default stubs/remote-config.properties).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Properties activated = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored here; Firebase applies them to later fetches.
        return Tasks.forResult(null);
    }

    /** Reads the parameters and activates them; the task fails with the error when they can't be read. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (Reader in = new FileReader(System.getProperty("remoteconfig.file", "stubs/remote-config.properties"))) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        activated = fetched;
        // Always true here; Firebase gives false when nothing new was activated.
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return activated.getProperty(key, "");
    }
}
