/*
 * Writes messages to the browser console through a JSNI method that calls the console function
 * named by the level. It does nothing when the window has no console.
 */
package org.valnorex.socle.fmk.ria.ihm.utils;

/**
 * Trace de l'application sur la console du navigateur
 */
public class Log {

    public static void debug(String message) {
        console("log", message);
    }

    public static void error(String message) {
        console("error", message);
    }

    public static void error(String message, Throwable caught) {
        // A null throwable leaves the message unchanged. Otherwise the message becomes message + "
        // : " + the throwable's string form.
        console("error", caught == null ? message : message + " : " + caught);
    }

    private static native void console(String level, String message) /*-{
        if ($wnd.console) {
            $wnd.console[level](message);
        }
    }-*/;
}
