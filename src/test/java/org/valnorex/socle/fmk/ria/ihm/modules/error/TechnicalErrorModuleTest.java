/*
 * Starts a DemandApplication for each test and sends the technical error module LAUNCH_ACTIVITY
 * notifications. Each one carries an ErrorCause made of a title, a message and an optional
 * exception. The test then reads the page body text and the messages captured from console.error,
 * which is replaced before startup so every message logged during the test is collected. Ordinary
 * errors must show their title and message and be logged, while causes that look like an expired
 * session must show a session box instead of the title. gwtTearDown clears the page and removes
 * the "application" core so the next startup begins fresh.
 */
package org.valnorex.socle.fmk.ria.ihm.modules.error;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.rpc.IncompatibleRemoteServiceException;
import com.google.gwt.user.client.ui.RootPanel;

import org.valnorex.socle.fmk.ria.ihm.DemandApplication;
import org.valnorex.socle.fmk.ria.ihm.modules.error.view.components.ErrorDialog;
import org.valnorex.socle.fmk.ria.ihm.modules.error.view.controller.ErrorCause;
import org.puremvc.java.multicore.patterns.facade.Facade;

public class TechnicalErrorModuleTest extends GWTTestCase {

    private DemandApplication application;

    public String getModuleName() {
        return "org.valnorex.socle.fmk.ria.Ihm";
    }

    protected void gwtSetUp() {
        captureConsoleErrors();
        application = new DemandApplication();
        application.startup();
    }

    protected void gwtTearDown() {
        RootPanel.get().clear();
        Facade.removeCore("application");
    }

    /**
     * Replaces console.error in the host window with a function that stores each message in a new
     * array, which drops output from earlier tests.
     */
    private static native void captureConsoleErrors() /*-{
        $wnd.consoleErrors = [];
        $wnd.console.error = function(message) {
            $wnd.consoleErrors.push(message);
        };
    }-*/;

    private static native String consoleErrors() /*-{
        return $wnd.consoleErrors.join("\n");
    }-*/;

    private String page() {
        return RootPanel.getBodyElement().getInnerText();
    }

    public void testErrorShowsInfoAndIsLoggedWithOrWithoutException() {
        RuntimeException caught = new RuntimeException("panne");
        application.sendNotification(TechnicalErrorModuleManager.LAUNCH_ACTIVITY, new ErrorCause("Erreur serveur", "Service indisponible", caught));
        application.sendNotification(TechnicalErrorModuleManager.LAUNCH_ACTIVITY, new ErrorCause("Erreur locale", "Sans exception", null));

        assertTrue(page().contains("Erreur serveur"));
        assertTrue(page().contains("Service indisponible"));
        assertTrue(page().contains("Sans exception"));
        // The first cause logs "erreur : " followed by the exception's toString; the second, with
        // a null exception, logs just "erreur".
        assertEquals("erreur : " + caught + "\nerreur", consoleErrors());
        // Neither ordinary error shows the session box.
        assertFalse(page().contains("Session expir"));
    }

    public void testExpiredSessionShowsReloadBox() {
        // An IncompatibleRemoteServiceException shows the reload box "Votre session a expiré" and
        // hides the given title.
        application.sendNotification(TechnicalErrorModuleManager.LAUNCH_ACTIVITY, new ErrorCause("Erreur RPC", "incompatible", new IncompatibleRemoteServiceException()));
        assertTrue(page().contains("Votre session a expir\u00e9"));
        assertFalse(page().contains("Erreur RPC"));
        // Clearing the page keeps the first box's text out of the next check.
        RootPanel.get().clear();

        // A RuntimeException whose message is "SESSION TIMEOUT" shows the "Session expirée" box
        // instead.
        application.sendNotification(TechnicalErrorModuleManager.LAUNCH_ACTIVITY, new ErrorCause("Erreur session", "expiree", new RuntimeException("SESSION TIMEOUT")));
        assertTrue(page().contains("Session expir\u00e9e"));
        assertFalse(page().contains("Erreur session"));
    }

    public void testErrorDialogShowsModalWithHeadingAndText() {
        ErrorDialog dialog = new ErrorDialog();
        // Shown directly, without the module, to check that it is modal and shows the heading and
        // body text.
        dialog.show("Titre de l'erreur", "Le detail de l'erreur");
        assertTrue(dialog.isVisible());
        assertTrue(dialog.isModal());
        assertEquals("Titre de l'erreur", dialog.getHeadingHtml());
        assertTrue(page().contains("Le detail de l'erreur"));
    }
}
