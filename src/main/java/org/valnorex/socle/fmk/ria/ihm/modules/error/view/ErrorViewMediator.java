/*
 * Shows the errors sent as LAUNCH_ACTIVITY notifications with an ErrorCause body. When the caught
 * exception looks like an expired session, a blocking alert is shown and its OK button reloads the
 * page. Any other error is shown in a short Info popup using the cause's label and message, and
 * its exception is logged. The mediator is registered under the fixed NAME and has no view
 * component.
 */
package org.valnorex.socle.fmk.ria.ihm.modules.error.view;

import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.Info;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.IncompatibleRemoteServiceException;

import org.valnorex.socle.fmk.ria.ihm.modules.error.TechnicalErrorModuleManager;
import org.valnorex.socle.fmk.ria.ihm.modules.error.view.controller.ErrorCause;
import org.valnorex.socle.fmk.ria.ihm.utils.Log;
import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.mediator.Mediator;

/**
 * Mediator d'affichage des erreurs remontées par les services client
 */
public class ErrorViewMediator extends Mediator {


    public static final String NAME = "ErrorViewMediator";

    public ErrorViewMediator() {
        // The view component is null because all display goes through the static MessageBox and
        // Info widgets.
        super(NAME, null);
    }

    @Override
    public String[] listNotificationInterests() {
        return new String[]{TechnicalErrorModuleManager.LAUNCH_ACTIVITY};
    }

    @Override
    public void handleNotification(INotification note) {
        if (note.getName().equals(TechnicalErrorModuleManager.LAUNCH_ACTIVITY)) {

            // The body must be an ErrorCause, since it is cast without a check.
            final ErrorCause error = (ErrorCause) note.getBody();

            // On differencie le cas d'une erreur de timeout de session
            if (error.getCaught() != null && (error.getCaught().getClass().equals(IncompatibleRemoteServiceException.class)
                    || ((error.getCaught().getMessage()!=null) && (error.getCaught().getMessage().indexOf("TIMEOUT") >= 0)))) {
                // A session is taken as expired when the caught exception's class is exactly
                // IncompatibleRemoteServiceException, so subclasses do not count, or when its
                // message contains "TIMEOUT": "SESSION_TIMEOUT" matches. A null exception goes to
                // the other branch.
                MessageBox box = MessageBox.alert("Session expir&eacute;e", "Votre session a expir&eacute;, cliquez sur OK pour recharger la page", new Listener<MessageBoxEvent>() {
                    public void handleEvent(MessageBoxEvent be) {
                        Window.Location.reload();
                    }
                });
                box.show();

            } else {
                // This branch also takes an ErrorCause with no caught exception, which is then
                // passed to Log.error as null.
                Info.display(error.getLabel(), error.getMessage());
                Log.error("erreur", error.getCaught());
            }
        }
    }
}
