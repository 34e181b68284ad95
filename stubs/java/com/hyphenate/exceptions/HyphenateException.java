/** Stand-in for the Hyphenate IM SDK: the checked exception its calls throw. */
package com.hyphenate.exceptions;

/**
 * This exception carries only a message; the SDK exception also holds an error code, read with
 * getErrorCode.
 */
public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
