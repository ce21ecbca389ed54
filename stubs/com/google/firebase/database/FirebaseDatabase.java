// Stands in for the Firebase Realtime Database client: one database, kept in memory while the app runs.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    // nested maps; a write replaces those on its path, so snapshots keep their data
    Object root;
    // each listener with the path it listens at
    final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();
    // keys handed out by push()
    int pushed;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
