/*
 * Handles the closing of one view, whose Integer id is the notification body. When a mediator is
 * registered under the name built from that id, it is unregistered and the id is dropped from the
 * tracking proxy. When none is registered, the command only logs a debug message.
 */
package org.valnorex.socle.fmk.ria.ihm.multiview.controller;

import org.valnorex.socle.fmk.ria.ihm.multiview.model.MultiViewKeyProxy;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.MultiViewMediator;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.component.MultiManagedBaseTabView;
import org.valnorex.socle.fmk.ria.ihm.utils.Log;
import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.command.SimpleCommand;

public class VisualiserClosedCommand<
        KEY,
        MEDIATOR extends MultiViewMediator,
        VIEW extends MultiManagedBaseTabView,
        PROXY extends MultiViewKeyProxy
        >
        extends SimpleCommand {


    private ITripleActorsFactory<KEY, MEDIATOR, VIEW, PROXY> factory;

    public void setFactory(ITripleActorsFactory<KEY, MEDIATOR, VIEW, PROXY> factory) {
        this.factory = factory;
    }
    public void execute(INotification notification) {

        // The body must be an Integer id; any other type fails the cast.
        Integer demandeId = (Integer) notification.getBody();

        String name = MultiViewMediator.getMediatorName(demandeId);


        // A repeated close of the same id finds no mediator on the second pass and only logs,
        // leaving the proxy unchanged.
        if (getFacade().retrieveMediator(name) == null) {
            Log.debug("Impossible de supprimer le mediator : '" + name + "' , il n'existe pas.");
        } else {
            Log.debug("Le mediator : '" + name + "' va etre supprimé.");
            getFacade().removeMediator(name);

            PROXY openedWindowProxy =
                    (PROXY) getFacade().retrieveProxy(factory.getProxyClass().getName());
            // The proxy is updated only in this branch, so its ids stay in step with the mediators
            // that are actually registered.
            openedWindowProxy.remove(demandeId);


        }

    }

}
