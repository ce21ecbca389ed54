// Stands in for the Firebase Realtime Database client: a path in FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    // a new child, under a key that sorts after those pushed before it
    public DatabaseReference push() {
        // Push keys in this stub are a counter written as '-' and nine digits, unlike Firebase's
        // 20-character time-based keys.
        return child(String.format("-%09d", ++database.pushed));
    }

    // stores an object's getter values, read now, and tells the listeners at or above this path
    public void setValue(Object value) {
        database.root = put(database.root, path.split("/"), 1, toData(value));
        for (Map.Entry<ValueEventListener, String> listener : new ArrayList<>(database.listeners.entrySet())) {
            if ((path + "/").startsWith(listener.getValue() + "/")) {
                listener.getKey().onDataChange(snapshot(listener.getValue()));
            }
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.put(listener, path);
        // The listener hears the current data at once, inside this call, where the Firebase client
        // delivers it asynchronously.
        listener.onDataChange(snapshot(path));
        return listener;
    }

    private DataSnapshot snapshot(String at) {
        Object node = database.root;
        String[] keys = at.split("/");
        for (int i = 1; i < keys.length; i++) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(keys[i]) : null;
        }
        return new DataSnapshot(node);
    }

    private static Object put(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) {
            return value;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        copy.put(keys[index], put(copy.get(keys[index]), keys, index + 1, value));
        return copy;
    }

    /**
     * A null value throws a NullPointerException here, where Firebase's setValue(null) removes the
     * data.
     */
    private static Object toData(Object value) {
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (Method getter : value.getClass().getMethods()) {
            String name = getter.getName();
            if (name.startsWith("get") && getter.getParameterTypes().length == 0 && getter.getDeclaringClass() != Object.class) {
                try {
                    data.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), getter.invoke(value));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return data;
    }
}
