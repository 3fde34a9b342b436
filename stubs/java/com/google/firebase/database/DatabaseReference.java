/* Stand-in for com.google.firebase.database.DatabaseReference (see FirebaseDatabase). */
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Replaces this node with value (null removes it) and tells every listener that it touches. */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
