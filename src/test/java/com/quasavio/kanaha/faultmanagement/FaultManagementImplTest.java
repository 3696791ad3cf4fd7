package com.quasavio.kanaha.faultmanagement;

import static org.junit.Assert.assertEquals;

import com.quasavio.kanaha.datacentermodel.FaultManagementUC;
import com.quasavio.kanaha.util.exception.ErrorCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.avalon.framework.service.DefaultServiceManager;
import org.jdom.Element;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests FaultManagementImpl as a container drives it, and FaultManagementException.
 */
public class FaultManagementImplTest {

    static List events = new ArrayList();

    static FaultManagementUC model = new FaultManagementUC() {
        public String toString() {
            return "model";
        }
    };

    FaultManagementImpl faultManagement = new FaultManagementImpl();

    /**
     * Serves the model and starts fault management with the test settings.
     */
    @Before
    public void start() throws Exception {
        events.clear();
        System.setProperty("kanaha.settings", "src/test/resources/test-settings.xml");
        DefaultServiceManager manager = new DefaultServiceManager();
        manager.put(FaultManagementUC.class.getName(), model);
        faultManagement.service(manager);
        faultManagement.start();
    }

    /**
     * Only enabled plugins that load and are plugins get init; the shipped settings start none.
     */
    @Test
    public void startInitsEnabledPlugins() throws Exception {
        assertEquals(Arrays.asList("init cancelFails model", "init initFails model", "init good model"), events);
        events.clear();
        System.clearProperty("kanaha.settings");
        new FaultManagementImpl(model).start();
        assertEquals(0, events.size());
    }

    /**
     * Stop cancels the plugins whose init passed, in order, past a failing cancel.
     */
    @Test
    public void stopCancelsStartedPlugins() throws Exception {
        events.clear();
        faultManagement.stop();
        assertEquals(Arrays.asList("cancel cancelFails", "cancel good"), events);
    }

    /**
     * The code decides the message and level; the cause joins the log line.
     */
    @Test
    public void exceptionLogString() {
        assertEquals("WARN Fault management error", new FaultManagementException(ErrorCode.faultManagementException).getLogString());
        assertEquals("WARN Fault management error: java.lang.Error: boom", new FaultManagementException(new Error("boom")).getLogString());
    }

    /**
     * Test plugin that records its calls and fails as its name says.
     */
    public static class Plugin implements FaultManagementPlugin {

        String name;

        /** Records the init and fails when named initFails. */
        public void init(FaultManagementUC dcm, Element pluginConfig) throws FaultManagementException {
            name = pluginConfig.getAttributeValue("name");
            events.add("init " + name + " " + dcm);
            if (name.equals("initFails")) {
                throw new FaultManagementException(ErrorCode.faultManagementException);
            }
        }

        /** Records the cancel and fails when named cancelFails. */
        public void cancel() throws FaultManagementException {
            events.add("cancel " + name);
            if (name.equals("cancelFails")) {
                throw new FaultManagementException(new Error(name));
            }
        }
    }
}
