// Part of the Firebase Realtime Database replacement (see FirebaseDatabase): one node of the JSON
// document, or null where the document has no such key.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /**
     * Gives org.json values here; Firebase gives Maps, Lists and Longs.
     */
    public Object getValue() {
        return value;
    }
}
