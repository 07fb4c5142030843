/*
 * Checked exception that keeps its message in a public field returned by getMessage.
 */
package app.api;

public final class ApiException extends Exception {
    public final String message;

    public ApiException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
