// Stand-in for the Firebase Remote Config client, which no registry here serves, and for its
// server: fetchAndActivate reads the published parameters, a flat JSON object of strings, from the
// URL in the system property firebase.remoteconfig.url (a file: URL or one on this machine). With
// no such setting, or a source that can't be read, the fetch fails as it does offline. Every fetch
// reads the source; the minimum fetch interval is not applied.
package com.google.firebase.remoteconfig;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, Object> defaults = new HashMap<>();
    private volatile Map<String, String> activated = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults = new HashMap<>(defaults);
        return Tasks.forResult(null);
    }

    /** The task's result tells whether the fetched values differ from those active before. */
    public Task<Boolean> fetchAndActivate() {
        String url = System.getProperty("firebase.remoteconfig.url");
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
            if (url == null) {
                throw new IOException("firebase.remoteconfig.url is not set");
            }
            JSONObject json;
            try (InputStream in = new URL(url).openStream()) {
                json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
            Map<String, String> fetched = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, json.getString(key));
            }
            boolean changed = !fetched.equals(activated);
            activated = fetched;
            return changed;
        });
    }

    public String getString(String key) {
        String value = activated.get(key);
        if (value == null && defaults.containsKey(key)) {
            value = String.valueOf(defaults.get(key));
        }
        return value == null ? "" : value;
    }
}
