/*
 * Unchecked exception that carries the backend's error code and an extra payload alongside the
 * message, so callers can branch on the code.
 */
package cn.callerio.news.basic.network.exception;

/**
 * A business error the backend answered (success false).
 */
public class YouthResponseException extends RuntimeException {
    private final int errorCode;
    private final Object extra;

    public YouthResponseException(int errorCode, String message, Object extra) {
        super(message);
        this.errorCode = errorCode;
        this.extra = extra;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Object getExtra() {
        return extra;
    }
}
