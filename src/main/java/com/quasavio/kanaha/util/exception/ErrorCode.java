package com.quasavio.kanaha.util.exception;

import org.apache.log4j.Level;

/**
 * Error code that decides the message and log level of an exception.
 */
public class ErrorCode {

    /** Generic fault management error. */
    public static final ErrorCode faultManagementException = new ErrorCode("Fault management error", Level.WARN);

    final String message;

    final Level level;

    private ErrorCode(String message, Level level) {
        this.message = message;
        this.level = level;
    }
}
