/*
 * Puts every open view back in the workbench's working area. The command fetches the tracking
 * proxy, using the factory's proxy class name, and the WorkbenchMediator, using its class name.
 * Each id from the proxy is mapped to its mediator name, and that mediator's view is passed to
 * setSouthPanel. Views are passed one after another, in the order getAll returns them.
 */
package org.valnorex.socle.fmk.ria.ihm.multiview.controller;

import java.util.List;

import org.valnorex.socle.fmk.ria.ihm.multiview.model.MultiViewKeyProxy;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.MultiViewMediator;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.component.MultiManagedBaseTabView;
import org.valnorex.socle.fmk.ria.ihm.workbench.view.WorkbenchMediator;
import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.command.SimpleCommand;

/**
 *Replace les demandes ouvertes dans l'onglet de travail
 *
 *Les demandes ouvertes sont obtenues via le proxy,
 * pour chacune d'elles on récupere le mediator et on replace la vue associée dans l'onglet de travail.
 *
 */
public class ShowAllVisualiserCommand<
        KEY,
        MEDIATOR extends MultiViewMediator,
        VIEW extends MultiManagedBaseTabView,
        PROXY extends MultiViewKeyProxy>
        extends SimpleCommand {
    /**
     * Gives the proxy class used as the registration key; it must be set before execute runs.
     */
    private ITripleActorsFactory<KEY, MEDIATOR, VIEW, PROXY> factory;

    public void setFactory(ITripleActorsFactory<KEY, MEDIATOR, VIEW, PROXY> factory) {
        this.factory = factory;
    }

    public void execute(INotification notification) {

        PROXY openedWindowProxy =
                (PROXY) getFacade().retrieveProxy(factory.getProxyClass().getName());

        // The workbench mediator must already be registered under its class name.
        WorkbenchMediator workbenchMediator =
                (WorkbenchMediator) getFacade().
                        retrieveMediator(WorkbenchMediator.class.getName());

        List<Integer> l = openedWindowProxy.getAll();
        for (Integer id : l) {
            String name = MultiViewMediator.getMediatorName(id);

            // Each listed id must have a registered mediator, because its view is read with no
            // null check.
            MEDIATOR visualiserMediator =
                    (MEDIATOR) getFacade().retrieveMediator(name);
            // The same panel setter is called once per open view.
            workbenchMediator.setSouthPanel(visualiserMediator.getView());
        }




    }
}
