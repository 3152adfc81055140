package org.valnorex.socle.fmk.ria.ihm.multiview.controller;

import org.valnorex.socle.fmk.ria.ihm.multiview.model.MultiViewKeyProxy;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.MultiViewMediator;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.component.MultiManagedBaseTabView;
import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.command.SimpleCommand;

/**
 * Initialise le proxy générique
 *
 * Ce Proxy contient une liste de demande associée à la liste des mediators associés aux demandes
 *
 *
 *
 */

public class InitializeCommand<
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
        getFacade().registerProxy(factory.createProxy());
    }
}
