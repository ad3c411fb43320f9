/*
 * Unchecked wrapper that Reflector throws for lookup or invocation failures.
 */
package com.ss.union.game.sdk.common.util.reflect;

public class ReflectException extends RuntimeException {
    public ReflectException(Throwable cause) {
        super(cause);
    }

    public ReflectException(String message) {
        super(message);
    }
}
