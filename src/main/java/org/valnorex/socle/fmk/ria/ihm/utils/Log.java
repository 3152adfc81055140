package org.valnorex.socle.fmk.ria.ihm.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace de l'application : java.util.logging, que GWT envoie sur la console du navigateur
 */
public class Log {

    private static final Logger LOGGER = Logger.getLogger(Log.class.getName());

    public static void debug(String message) {
        LOGGER.log(Level.INFO, message);
    }

    public static void error(String message) {
        LOGGER.log(Level.SEVERE, message);
    }

    public static void error(String message, Throwable caught) {
        LOGGER.log(Level.SEVERE, message, caught);
    }
}
