/* Stand-in for com.google.firebase.database.DatabaseError (see FirebaseDatabase). */
package com.google.firebase.database;

/**
 * Keeps only the UNAVAILABLE code and no getDetails, unlike Firebase's DatabaseError, which has
 * more.
 */
public class DatabaseError {

    public static final int UNAVAILABLE = -10;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
