package org.valnorex.socle.fmk.ria.ihm.workbench.view;

import org.valnorex.socle.fmk.ria.ihm.mvc.tabs.TabItem;
import org.valnorex.socle.fmk.ria.ihm.mvc.tabs.TabPanel;
import org.puremvc.java.multicore.patterns.mediator.Mediator;

/**
 * Mediator de la zone de travail : sa vue est le panneau d'onglets sud, un onglet par demande ouverte
 */
public class WorkbenchMediator extends Mediator {

    public WorkbenchMediator(TabPanel southPanel) {
        super(WorkbenchMediator.class.getName(), southPanel);
    }

    /**
     * Place l'onglet d'une demande dans le panneau sud s'il n'y est pas déjà, et le sélectionne
     */
    public void setSouthPanel(TabItem view) {
        TabPanel southPanel = (TabPanel) getViewComponent();
        if (southPanel.indexOf(view) < 0) {
            southPanel.add(view);
        }
        southPanel.setSelection(view);
    }
}
