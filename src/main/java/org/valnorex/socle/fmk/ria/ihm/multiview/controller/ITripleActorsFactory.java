/*
 * Contract for building the linked mediator, view and proxy of one multi-view entry, plus each
 * one's class object so callers can identify the types without instances.
 */
package org.valnorex.socle.fmk.ria.ihm.multiview.controller;

import org.valnorex.socle.fmk.ria.ihm.multiview.model.MultiViewKeyProxy;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.MultiViewMediator;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.component.MultiManagedBaseTabView;

/**
 * Interface d'une factory definissant un trio "Proxy, Mediator, View"
 */
public interface ITripleActorsFactory<
        KEY,
        MEDIATOR extends MultiViewMediator,
        VIEW extends MultiManagedBaseTabView,
        PROXY extends MultiViewKeyProxy
        > {
    /**
     * Mediator and view are built for a given key, while the proxy takes none.
     */
    public MEDIATOR createMediator(KEY key);

    public VIEW createView(KEY key);

    public PROXY createProxy();

    public Class<VIEW> getViewClass();

    public Class<MEDIATOR> getMediatorClass();

    public Class<PROXY> getProxyClass();

}
