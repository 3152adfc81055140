package org.valnorex.socle.fmk.ria.ihm.multiview.controller;

import java.util.List;

import org.valnorex.socle.fmk.ria.ihm.multiview.model.MultiViewKeyProxy;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.MultiViewMediator;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.component.MultiManagedBaseTabView;
import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.command.SimpleCommand;

/**
 * Supprime le lien entre toutes les demandes ouvertes et les mediateurs de vue associés.
 *
 * La liste de toutes les demandes est obtenue via le proxy, pour chacune d'elle, le mediateur associé voit son lien avec la vue supprimée.
 *
 *
 *
 */
public class HideAllVisualiserCommand<
        KEY,
        MEDIATOR extends MultiViewMediator,
        VIEW extends MultiManagedBaseTabView,
        PROXY extends MultiViewKeyProxy>
        extends SimpleCommand {
    private ITripleActorsFactory<KEY, MEDIATOR, VIEW, PROXY> factory;

    public void setFactory(ITripleActorsFactory<KEY, MEDIATOR, VIEW, PROXY> factory) {
        this.factory = factory;
    }

    public void execute(INotification notification) {

        PROXY openedWindowProxy =
                (PROXY) getFacade().retrieveProxy(factory.getProxyClass().getName());
        List<Integer> l = openedWindowProxy.getAll();
        for (Integer id : l) {
            String name = MultiViewMediator.getMediatorName(id);
            MEDIATOR visualiserMediator =
                    (MEDIATOR) getFacade().retrieveMediator(name);
            visualiserMediator.detach();
        }




    }
}
