/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which the
 * registry does not serve: the server and its client in one, in memory. The tree is read at first
 * use from the JSON file that the system property "firebase.database.file" names (no property: an
 * empty tree). Writes replace the nodes on their path and reach every listener whose node changed;
 * callbacks arrive on the main looper, as the real client delivers them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private Object root;
    private DatabaseError loadError;

    /**
     * Unlike the real client, which syncs with a server, the tree is loaded once here; a file that
     * cannot be read or parsed leaves the tree empty and gives onCancelled to reads and to newly
     * added listeners.
     */
    private FirebaseDatabase() {
        String file = System.getProperty("firebase.database.file");
        if (file == null) return;
        try {
            root = fromJson(new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            loadError = new DatabaseError(DatabaseError.UNAVAILABLE, "Cannot read " + file + ": " + e.getMessage());
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) json).get(key)));
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(fromJson(((JSONArray) json).get(i)));
            return list;
        }
        if (json == JSONObject.NULL) return null;
        return json instanceof Integer ? Long.valueOf((Integer) json) : json;
    }

    /** Turns what a client writes (maps, lists, strings, numbers, booleans) into tree nodes. */
    @SuppressWarnings("unchecked")
    private static Object toNode(Object value) {
        // Lists and other objects are stored as they are, so a path cannot reach into a list and a
        // custom class is not broken into its properties; the real client serializes objects by
        // their getters and fields and stores lists as index-keyed children.
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                Object child = toNode(e.getValue());
                if (child != null) map.put(e.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        return value instanceof Integer ? Long.valueOf((Integer) value) : value;
    }

    /** A copy of node with value at segments[i..]; parents are copied, never changed in place. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] segments, int i, Object value) {
        if (i == segments.length) return value;
        TreeMap<String, Object> copy = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = put(copy.get(segments[i]), segments, i + 1, value);
        if (child == null) copy.remove(segments[i]);
        else copy.put(segments[i], child);
        return copy.isEmpty() ? null : copy;
    }

    @SuppressWarnings("unchecked")
    synchronized Object valueAt(String path) {
        Object node = root;
        for (String segment : segments(path)) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
        }
        return node;
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    static String lastSegment(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    void write(String path, Object value) {
        synchronized (this) {
            root = put(root, segments(path), 0, toNode(value));
        }
        for (Registration r : registrations) r.deliverChanges();
    }

    void addListener(Query query, ValueEventListener value, ChildEventListener child) {
        Registration r = new Registration(query.path, value, child);
        registrations.add(r);
        main.post(() -> r.deliverInitial());
    }

    void singleValue(Query query, ValueEventListener listener) {
        main.post(() -> {
            if (loadError != null) listener.onCancelled(loadError);
            else listener.onDataChange(new DataSnapshot(lastSegment(query.path), valueAt(query.path)));
        });
    }

    void removeListener(Object listener) {
        for (Registration r : registrations) {
            if (r.value == listener || r.child == listener) registrations.remove(r);
        }
    }

    private class Registration {
        final String path;
        final ValueEventListener value;
        final ChildEventListener child;
        Object last;

        Registration(String path, ValueEventListener value, ChildEventListener child) {
            this.path = path;
            this.value = value;
            this.child = child;
        }

        void deliverInitial() {
            if (!registrations.contains(this)) return;
            if (loadError != null) {
                if (value != null) value.onCancelled(loadError);
                else child.onCancelled(loadError);
                return;
            }
            Object now = valueAt(path);
            if (value != null) value.onDataChange(new DataSnapshot(lastSegment(path), now));
            else diff(null, now);
            last = now;
        }

        void deliverChanges() {
            main.post(() -> {
                Object now = valueAt(path);
                if (!registrations.contains(this) || Objects.equals(last, now)) return;
                if (value != null) value.onDataChange(new DataSnapshot(lastSegment(path), now));
                else diff(last, now);
                last = now;
            });
        }

        /** Child events that turn the children of before into those of after, each with its previous sibling's key. */
        @SuppressWarnings("unchecked")
        private void diff(Object before, Object after) {
            Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : new TreeMap<>();
            Map<String, Object> now = after instanceof Map ? (Map<String, Object>) after : new TreeMap<>();
            for (Map.Entry<String, Object> e : old.entrySet()) {
                if (!now.containsKey(e.getKey())) child.onChildRemoved(new DataSnapshot(e.getKey(), e.getValue()));
            }
            String previous = null;
            for (Map.Entry<String, Object> e : now.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
                if (!old.containsKey(e.getKey())) child.onChildAdded(snapshot, previous);
                else if (!old.get(e.getKey()).equals(e.getValue())) child.onChildChanged(snapshot, previous);
                previous = e.getKey();
            }
        }
    }
}
