// Stand-in for App Indexing (play-services-appindexing is not served here): only the API token
// that MainActivity adds to its GoogleApiClient.
package com.google.android.gms.appindexing;

public final class AppIndex {
    public static final String API = "AppIndex.API";
}
