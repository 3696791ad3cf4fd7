package com.quasavio.kanaha.faultmanagement;

import com.quasavio.kanaha.datacentermodel.FaultManagementUC;

import org.apache.avalon.framework.container.ContainerUtil;
import org.apache.avalon.framework.service.DefaultServiceManager;
import org.apache.log4j.BasicConfigurator;
import org.jdom.Element;

/**
 * Does the container's part: serves a plain data center model to FaultManagementImpl, starts and stops it.
 */
public class FaultManagementExample {

    /**
     * Starts and stops fault management with the settings named by kanaha.settings.
     */
    public static void main(String[] args) throws Exception {
        BasicConfigurator.configure();
        DefaultServiceManager manager = new DefaultServiceManager();
        // The server's model isn't here: a plain stand-in is handed in.
        manager.put(FaultManagementUC.class.getName(), new FaultManagementUC() {
            public String toString() {
                return "plain data center model";
            }
        });
        FaultManagementImpl faultManagement = new FaultManagementImpl();
        ContainerUtil.service(faultManagement, manager);
        ContainerUtil.start(faultManagement);
        ContainerUtil.stop(faultManagement);
    }

    /**
     * Example plugin: prints its name and model on init, and its cancel.
     */
    public static class EchoPlugin implements FaultManagementPlugin {

        String name;

        /** Prints the plugin element's name and the model. */
        public void init(FaultManagementUC dcm, Element pluginConfig) {
            name = pluginConfig.getAttributeValue("name");
            System.out.println(name + " started with " + dcm);
        }

        /** Prints that the plugin is cancelled. */
        public void cancel() {
            System.out.println(name + " cancelled");
        }
    }
}
