// Part of the Firebase Realtime Database replacement (see FirebaseDatabase): handed to
// onCancelled when the document can't be read.
package com.google.firebase.database;

public class DatabaseError {
    /**
     * Carries no code or message, unlike Firebase's class.
     */
    DatabaseError() {
    }
}
