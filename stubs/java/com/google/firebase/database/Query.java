/* Stand-in for com.google.firebase.database.Query (see FirebaseDatabase): listeners on one node. */
package com.google.firebase.database;

public class Query {

    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, null);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.singleValue(this, listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(this, null, listener);
        return listener;
    }

    /**
     * Drops the listener from every path, where the real client removes it from this query only.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(listener);
    }
}
