// Stand-in for Firebase App Check: a factory of App Check attestation providers.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
