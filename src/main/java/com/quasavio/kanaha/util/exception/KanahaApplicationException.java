package com.quasavio.kanaha.util.exception;

/**
 * Base class of the server's checked exceptions; the error code decides the message and log level.
 */
public class KanahaApplicationException extends Exception {

    private ErrorCode errorCode;

    /**
     * Constructs an exception with the code's message and the given cause.
     */
    public KanahaApplicationException(ErrorCode errorCode, Throwable cause) {
        super(errorCode.message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Constructs an exception with the code's message.
     */
    public KanahaApplicationException(ErrorCode errorCode) {
        this(errorCode, null);
    }

    /**
     * Returns one line with the code's log level, the message and the cause, if any.
     */
    public String getLogString() {
        return errorCode.level + " " + getMessage() + (getCause() == null ? "" : ": " + getCause());
    }
}
