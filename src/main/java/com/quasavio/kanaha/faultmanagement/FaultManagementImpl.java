/*
 * Loads fault management plugins when the container starts and cancels them when it stops. The
 * FaultManagementUC comes from service or the package constructor, and start hands it to each
 * plugin's init, so it must be set before start runs. start reads the "plugin" children of the
 * fault management XML element and builds each enabled one by class name. It keeps in a shared
 * list only the plugins whose init returned normally, and stop walks that list calling cancel.
 */
package com.quasavio.kanaha.faultmanagement;

import com.quasavio.kanaha.datacentermodel.FaultManagementUC;
import com.quasavio.kanaha.util.XmlSetting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.avalon.framework.activity.Startable;
import org.apache.avalon.framework.service.ServiceException;
import org.apache.avalon.framework.service.ServiceManager;
import org.apache.avalon.framework.service.Serviceable;
import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * Implementation of Fault Manager.
 */

public class FaultManagementImpl implements Serviceable, Startable {
	public static final String IBM_COPYRIGHT = "Licensed Materials - Property of IBM\n5724-F75\n(C) Copyright IBM Corp.  2003\n"
			+ "All Rights Reserved\nUS Government Users Restricted Rights -Use, duplication or \n"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static Logger log = Logger.getLogger(FaultManagementImpl.class);

	private FaultManagementUC dcm;

	/**
	 * Holds only plugins whose init completed; stop cancels exactly these.
	 */
	private Collection plugins = new ArrayList();

	/**
	 * Creates a new instance of <code>FaultManagementImpl</code>.
	 */
	public FaultManagementImpl() {
	}

	/** 
	 * Creates an instance of <code>FaultManagementImpl</code>
	 * with the specified <code>FaultManagementUC</code>.
	 */
	FaultManagementImpl(FaultManagementUC dcm) {
		this.dcm = dcm;
	}

	/**
	 * set the services required by this class.
	 */
	public void service(ServiceManager serviceManager) throws ServiceException {
		// Must run before start, since start passes this dcm to every plugin.
		dcm = (FaultManagementUC) serviceManager.lookup(FaultManagementUC.class.getName());
	}

	/**
	 * Instantiates and initializes every enabled plugin from the
	 * fault management configuration.
	 */
	public void start() throws Exception {
		Element config = XmlSetting.getFaultManagementElement();
		List pluginList = config.getChildren("plugin");
		Iterator i =pluginList.iterator();
		while (i.hasNext()) {
		    Element pluginConfig = (Element) i.next();
		    // Matching ignores case, so "TRUE" enables a plugin; a missing attribute yields null
		    // and the plugin is skipped.
		    if ("true".equalsIgnoreCase(pluginConfig.getAttributeValue("enabled"))) {
		        String classname = pluginConfig.getChildTextTrim("classname");
		        log.info("Plugin " + pluginConfig.getAttributeValue("name"));
		        try {
		            // The class needs a public no-argument constructor and must implement
		            // FaultManagementPlugin.
		            FaultManagementPlugin plugin = (FaultManagementPlugin) Class.forName(classname).newInstance();
		            plugin.init(dcm,pluginConfig);
		            plugins.add(plugin);
		        } catch (FaultManagementException fexc) {
		            log.info(fexc.getLogString());
		        } catch (Throwable exc) {
		            FaultManagementException fexc = new FaultManagementException(exc);
		            log.info(fexc.getLogString());
		        }
		    }
		}
	}

    /**
     * Stops all plugins.
     */
    public void stop() throws Exception {
        Iterator i = plugins.iterator();
        while (i.hasNext()) {
            FaultManagementPlugin plugin = (FaultManagementPlugin) i.next();
            try {
                // A FaultManagementException is logged and the loop moves on; other exceptions
                // leave stop.
                plugin.cancel();
            } catch (FaultManagementException fexc) {
                log.info(fexc.getLogString());
            }
        }
    }
}
