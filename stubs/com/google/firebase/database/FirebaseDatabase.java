// Replacement for the Firebase Realtime Database client (firebase-database is not served here).
// The database is one JSON document. The system property firebase.database.url, when set,
// replaces the URL that the app names, so that it can point at a document on this machine.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReferenceFromUrl(String url) {
        // Unlike Firebase, the URL goes unchecked; invalid ones don't throw DatabaseException.
        return new DatabaseReference(System.getProperty("firebase.database.url", url), "");
    }
}
