package com.quasavio.kanaha.faultmanagement;

import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.KanahaApplicationException;

/**
 * This is the base exception class which indicates any fault event management
 * specific condition of an non-terminal nature. Subclasses of this class should
 * be used in preference to this class in order to indicate more specific
 * conditions.
 */
public class FaultManagementException extends KanahaApplicationException {

    public static final String IBM_COPYRIGHT = "Licensed Materials - Property of IBM\n5724-F75\n(C) Copyright IBM Corp.  2003\n"
            + "All Rights Reserved\nUS Government Users Restricted Rights -Use, duplication or \n"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    /**
     * Constructs a new FaultManagementException. The original exception will be
     * attached to this exception.
     * 
     * @param cause
     *            original exception that caused this exception to be created
     *             
     */
    public FaultManagementException(Throwable cause) {
        // The cause-only constructor always uses the generic faultManagementException code, so the
        // message and log level come from that code rather than from the cause.
        super(ErrorCode.faultManagementException, cause);
    }

    /**
     * Constructs a new FaultManagementException.
     * 
     * @param errorCode
     *            errorCode to lookup message and log level
     *             
     */
    public FaultManagementException(ErrorCode errorCode) {
        // The caller picks the code, which decides both the message and the log level; no cause is
        // attached.
        super(errorCode);
    }

}
