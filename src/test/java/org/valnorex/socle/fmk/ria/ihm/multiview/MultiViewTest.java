/*
 * Drives the multi-view workbench of DemandApplication through its notifications and checks the
 * tabs in the south panel, the mediators and the key proxy. Each test starts a fresh application,
 * puts the south panel on the page and opens demands 1 then 2. Every test therefore begins with
 * two tabs, keys [1, 2] and tab 2 selected. The tests cover reselecting an open demand, closing
 * from the view and by an unknown key, hiding then showing all tabs, destroying everything, and
 * the view's link to its mediator and its loading mask.
 */
package org.valnorex.socle.fmk.ria.ihm.multiview;

import java.util.Arrays;
import java.util.Collections;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;

import org.valnorex.socle.fmk.ria.ihm.DemandApplication;
import org.valnorex.socle.fmk.ria.ihm.form.BaseForm;
import org.puremvc.java.multicore.patterns.facade.Facade;

public class MultiViewTest extends GWTTestCase {

    private DemandApplication application;

    public String getModuleName() {
        return "org.valnorex.socle.fmk.ria.Ihm";
    }

    protected void gwtSetUp() {
        application = new DemandApplication();
        application.startup();
        // Attached so the tab views render and el() is available for the mask check.
        RootPanel.get().add(application.southPanel);
        application.sendNotification(DemandApplication.SELECTED, 1);
        application.sendNotification(DemandApplication.SELECTED, 2);
    }

    protected void gwtTearDown() {
        RootPanel.get().clear();
        Facade.removeCore("application");
    }

    public void testOpenDemandShowsOneTabPerKey() {
        // Kept to check that reselecting demand 1 selects this same view rather than a new one.
        DemandApplication.View first = application.mediator(1).getView();
        assertEquals(2, application.southPanel.getItemCount());
        assertSame(application.mediator(2).getView(), application.southPanel.getSelectedItem());
        assertEquals(Arrays.asList(1, 2), application.keys().getAll());

        // Reselecting an open key adds no tab and no key; it only moves the selection back to tab
        // 1.
        application.sendNotification(DemandApplication.SELECTED, 1);
        assertEquals(2, application.southPanel.getItemCount());
        assertSame(first, application.southPanel.getSelectedItem());
        assertEquals(Arrays.asList(1, 2), application.keys().getAll());
    }

    public void testCloseButtonRemovesMediatorAndKeyAndUnknownKeyIsOnlyLogged() {
        // Closing from the view removes mediator 1, key 1 and its tab.
        application.mediator(1).getView().close();
        assertNull(application.mediator(1));
        assertEquals(Collections.singletonList(2), application.keys().getAll());
        assertEquals(1, application.southPanel.getItemCount());

        // Key 99 was never opened, so the command only logs it, and mediator 2 and key 2 stay.
        application.sendNotification(DemandApplication.CLOSED, 99);
        assertNotNull(application.mediator(2));
        assertEquals(Collections.singletonList(2), application.keys().getAll());
    }

    public void testHideAllKeepsMediatorsAndKeysThenShowAllPutsTabsBack() {
        // Hiding removes every tab but keeps both mediators and keys for SHOW_ALL.
        application.sendNotification(DemandApplication.HIDE_ALL);
        assertEquals(0, application.southPanel.getItemCount());
        assertNotNull(application.mediator(1));
        assertNotNull(application.mediator(2));
        assertEquals(Arrays.asList(1, 2), application.keys().getAll());

        application.sendNotification(DemandApplication.SHOW_ALL);
        assertEquals(2, application.southPanel.getItemCount());
        // Tabs come back in key order, with demand 1 first.
        assertSame(application.mediator(1).getView(), application.southPanel.getItem(0));
    }

    public void testDestroyAllRemovesTabsMediatorsAndKeys() {
        application.sendNotification(DemandApplication.DESTROY_ALL);
        assertEquals(0, application.southPanel.getItemCount());
        assertNull(application.mediator(1));
        assertNull(application.mediator(2));
        // The key list is emptied along with the tabs and mediators.
        assertTrue(application.keys().getAll().isEmpty());
    }

    public void testTabViewShowsContentUnderLabelLinksMediatorAndMasks() {
        DemandApplication.Mediator mediator = application.mediator(2);
        DemandApplication.View view = mediator.getView();
        // The view holds a link back to the mediator that owns it.
        assertSame(mediator, view.getMediator());
        assertEquals("Demande 2", view.getHtml());
        // The tab's first child is the BaseForm returned by View.getContent.
        assertTrue(view.getItem(0) instanceof BaseForm);

        // The loading mask is put on the view's element and is removed when turned off.
        view.setLoadingMask(true);
        assertTrue(view.el().isMasked());
        view.setLoadingMask(false);
        assertFalse(view.el().isMasked());
    }
}
