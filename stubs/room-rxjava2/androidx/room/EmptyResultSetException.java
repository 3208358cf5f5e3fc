/* Stand-in for Room's room-rxjava2 (androidx.room.EmptyResultSetException): a query for one row found none. */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
