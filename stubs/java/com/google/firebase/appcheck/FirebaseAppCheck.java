// Stand-in for Firebase App Check: holds the provider factory installed for the default FirebaseApp.
package com.google.firebase.appcheck;

import android.util.Log;

import com.google.firebase.FirebaseApp;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private final FirebaseApp app;
    private AppCheckProviderFactory providerFactory;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    /** Needs FirebaseApp.initializeApp first, like the real SDK. */
    public static synchronized FirebaseAppCheck getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAppCheck(app);
        }
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.providerFactory = factory;
        Log.d("FirebaseAppCheck", "provider factory " + factory + " installed for " + app);
    }
}
