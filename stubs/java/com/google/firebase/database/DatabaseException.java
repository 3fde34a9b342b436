/* Stand-in for com.google.firebase.database.DatabaseException (see FirebaseDatabase). */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
