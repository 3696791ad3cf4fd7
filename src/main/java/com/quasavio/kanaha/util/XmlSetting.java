package com.quasavio.kanaha.util;

import java.io.File;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Reads the server's settings file.
 */
public class XmlSetting {

    /**
     * Returns the fault-management element of the file named by the kanaha.settings property, or of the shipped settings.
     */
    public static Element getFaultManagementElement() throws Exception {
        String file = System.getProperty("kanaha.settings");
        SAXBuilder builder = new SAXBuilder();
        Element root = (file == null ? builder.build(XmlSetting.class.getResource("/kanaha-settings.xml"))
                : builder.build(new File(file))).getRootElement();
        return root.getChild("fault-management");
    }
}
