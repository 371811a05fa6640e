// Stand-in for the Firebase Remote Config client's settings (see FirebaseRemoteConfig): the
// stand-in fetches on every call, so the minimum fetch interval is taken and not applied.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
