// Stand-in for LitePal (not served here): thrown when a save fails.
package org.litepal.exceptions;

public class LitePalSupportException extends RuntimeException {
    public LitePalSupportException(String message, Throwable cause) {
        super(message, cause);
    }
}
