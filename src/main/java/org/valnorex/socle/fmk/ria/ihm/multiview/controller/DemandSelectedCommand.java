package org.valnorex.socle.fmk.ria.ihm.multiview.controller;

import org.valnorex.socle.fmk.ria.ihm.multiview.model.MultiViewKeyProxy;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.MultiViewMediator;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.component.MultiManagedBaseTabView;
import org.valnorex.socle.fmk.ria.ihm.workbench.view.WorkbenchMediator;
import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.command.SimpleCommand;

/**
 * Affiche le mediator d'une demande donnée dans la zone de travail
 *
 * Command exécuté lorsqu'une demande est ouverte.
 * Si le mediateur existe, on affiche la vue du mediateur associé à la demande,
 * sinon, on crée le mediator ainsi que la vue associée.
 */
public abstract class DemandSelectedCommand<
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

        KEY key = (KEY) notification.getBody();

        WorkbenchMediator workbenchMediator =
                (WorkbenchMediator) getFacade().
                        retrieveMediator(WorkbenchMediator.class.getName());

        String name = MultiViewMediator.getMediatorName(key);

        MEDIATOR visualiserMediator =
                (MEDIATOR) getFacade().retrieveMediator(name);

        if (visualiserMediator == null) {
            visualiserMediator = factory.createMediator(key);
            VIEW view = factory.createView(key);
            visualiserMediator.setView(view);
            getFacade().registerMediator(visualiserMediator);
            PROXY openedWindowProxy = (PROXY) getFacade().retrieveProxy(factory.getProxyClass().getName());
            openedWindowProxy.add(key);

        }
        workbenchMediator.setSouthPanel(visualiserMediator.getView());
    }
}
