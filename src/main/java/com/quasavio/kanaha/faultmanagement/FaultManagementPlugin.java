package com.quasavio.kanaha.faultmanagement;

import com.quasavio.kanaha.datacentermodel.FaultManagementUC;

import org.jdom.Element;

/**
 * Interface to be implemented by all fault management plugins.
 *
 */

public interface FaultManagementPlugin {
    public static final String IBM_COPYRIGHT = "Licensed Materials - Property of IBM\n5724-F75\n(C) Copyright IBM Corp.  2003\n"
        + "All Rights Reserved\nUS Government Users Restricted Rights -Use, duplication or \n"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * Initializes the plugin.
     */
    public void init(FaultManagementUC dcm, Element pluginConfig) throws FaultManagementException;
    
    /**
     * Cancels the plugin as the server is shutting down.
     */
    public void cancel() throws FaultManagementException;
}
