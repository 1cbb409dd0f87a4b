// Part of the Firebase Realtime Database replacement (see FirebaseDatabase): a path in the JSON
// document that the URL names.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    /** Listeners added and not removed yet, whichever reference object removes them. */
    private static final Set<ValueEventListener> listening = new HashSet<>();
    private final String url;
    private final String path;

    DatabaseReference(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(url, path + "/" + name);
    }

    /** Reads the document on the main thread and hands the node at this path to the listener. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listening.add(listener);
        // Delivers a single snapshot, read once. Firebase calls onDataChange again after every
        // later change until the listener is removed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listening.contains(listener)) {
                    return;
                }
                DataSnapshot node;
                try (InputStream in = new URL(url).openStream()) {
                    node = new DataSnapshot(new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue());
                } catch (IOException | JSONException e) {
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                for (String key : path.split("/")) {
                    if (!key.isEmpty()) {
                        node = node.child(key);
                    }
                }
                listener.onDataChange(node);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }
}
