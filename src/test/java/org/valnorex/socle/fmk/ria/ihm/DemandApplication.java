/*
 * Sets up a test facade whose startup registers the technical error module and a multi-view
 * workbench for demands keyed by Integer. sendStartupCommand registers WorkbenchMediator over the
 * shared southPanel, hands one Factory to six commands, registers them under notification names,
 * then fires INITIALIZE. Tests then drive the workbench by sending SELECTED, CLOSED, HIDE_ALL,
 * SHOW_ALL and DESTROY_ALL, and read its state back through keys() and mediator(key). The nested
 * Mediator, View and Factory define what each opened demand gets: a mediator whose close
 * notification is CLOSED, and a closable tab labelled with its key that holds a BaseForm.
 */
package org.valnorex.socle.fmk.ria.ihm;

import com.extjs.gxt.ui.client.widget.Component;

import org.valnorex.socle.fmk.ria.ihm.form.BaseForm;
import org.valnorex.socle.fmk.ria.ihm.modules.error.TechnicalErrorModuleManager;
import org.valnorex.socle.fmk.ria.ihm.multiview.controller.DemandSelectedCommand;
import org.valnorex.socle.fmk.ria.ihm.multiview.controller.DestroyAllVisualiserCommand;
import org.valnorex.socle.fmk.ria.ihm.multiview.controller.HideAllVisualiserCommand;
import org.valnorex.socle.fmk.ria.ihm.multiview.controller.ITripleActorsFactory;
import org.valnorex.socle.fmk.ria.ihm.multiview.controller.InitializeCommand;
import org.valnorex.socle.fmk.ria.ihm.multiview.controller.ShowAllVisualiserCommand;
import org.valnorex.socle.fmk.ria.ihm.multiview.controller.VisualiserClosedCommand;
import org.valnorex.socle.fmk.ria.ihm.multiview.model.MultiViewKeyProxy;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.MultiViewMediator;
import org.valnorex.socle.fmk.ria.ihm.multiview.view.component.MultiManagedBaseTabView;
import org.valnorex.socle.fmk.ria.ihm.mvc.facade.BaseFacade;
import org.valnorex.socle.fmk.ria.ihm.mvc.tabs.TabPanel;
import org.valnorex.socle.fmk.ria.ihm.workbench.view.WorkbenchMediator;

/**
 * Application des tests : module d'erreurs techniques et zone de travail multi-vues (cles Integer)
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DemandApplication extends BaseFacade {

    // Notification names the tests send; SELECTED and CLOSED take the Integer demand key as body,
    // while the other three are sent without one.
    public static final String SELECTED = "SELECTED";
    public static final String CLOSED = "CLOSED";
    public static final String HIDE_ALL = "HIDE_ALL";
    public static final String SHOW_ALL = "SHOW_ALL";
    public static final String DESTROY_ALL = "DESTROY_ALL";

    // Public so tests can attach it to the page and count or inspect its tabs; WorkbenchMediator
    // wraps it and adds a tab only when it is not already there, then selects it.
    public final TabPanel southPanel = new TabPanel();

    public void registerModules() {
        // The error tests send LAUNCH_ACTIVITY through this facade and rely on this registration
        // to show their dialogs.
        getModuleRegistry().register(new TechnicalErrorModuleManager(this));
    }

    protected void sendStartupCommand() {
        // Registered before INITIALIZE is sent, so the workbench mediator already exists when the
        // commands run.
        registerMediator(new WorkbenchMediator(southPanel));
        // One factory instance is shared by all six commands, so they all build the same Mediator,
        // View and proxy types.
        Factory factory = new Factory();
        InitializeCommand initialize = new InitializeCommand();
        initialize.setFactory(factory);
        DemandSelectedCommand selected = new DemandSelectedCommand() {
        };
        selected.setFactory(factory);
        VisualiserClosedCommand closed = new VisualiserClosedCommand();
        closed.setFactory(factory);
        HideAllVisualiserCommand hideAll = new HideAllVisualiserCommand();
        hideAll.setFactory(factory);
        ShowAllVisualiserCommand showAll = new ShowAllVisualiserCommand();
        showAll.setFactory(factory);
        DestroyAllVisualiserCommand destroyAll = new DestroyAllVisualiserCommand();
        destroyAll.setFactory(factory);
        registerCommand("INITIALIZE", initialize);
        registerCommand(SELECTED, selected);
        registerCommand(CLOSED, closed);
        registerCommand(HIDE_ALL, hideAll);
        registerCommand(SHOW_ALL, showAll);
        registerCommand(DESTROY_ALL, destroyAll);
        // Sent last, because each command, INITIALIZE included, must be registered before its
        // notification or the notification reaches no command.
        sendNotification("INITIALIZE");
    }

    // Looks up the key proxy by its class name, the name proxies are registered under; the cast to
    // Integer keys is unchecked.
    public MultiViewKeyProxy<Integer> keys() {
        return (MultiViewKeyProxy<Integer>) retrieveProxy(MultiViewKeyProxy.class.getName());
    }

    // Returns null once the key's mediator is removed, for example after demand 1 is closed or
    // after DESTROY_ALL.
    public Mediator mediator(Integer key) {
        return (Mediator) retrieveMediator(MultiViewMediator.getMediatorName(key));
    }

    public static class Mediator extends MultiViewMediator<View, Integer> {
        public Mediator(Integer key) {
            super(key);
        }

        /**
         * Must stay equal to the name VisualiserClosedCommand is registered under, so that closing
         * a tab reaches that command.
         */
        public String getCloseNotification() {
            return CLOSED;
        }
    }

    public static class View extends MultiManagedBaseTabView<Mediator> {
        public View(Integer key) {
            // Key 2 gives the tab text "Demande 2"; setClosable adds the close control the close
            // test relies on.
            setText("Demande " + key);
            setClosable(true);
        }

        public Component getContent() {
            // Builds a new form on each call; the tab view test expects the tab's first item to be
            // a BaseForm.
            return new BaseForm();
        }
    }

    // Uses the raw MultiViewKeyProxy type in its type arguments, one reason for the class-level
    // warning suppression.
    static class Factory implements ITripleActorsFactory<Integer, Mediator, View, MultiViewKeyProxy> {
        public Mediator createMediator(Integer key) {
            return new Mediator(key);
        }

        public View createView(Integer key) {
            return new View(key);
        }

        public MultiViewKeyProxy createProxy() {
            // Creates a fresh key proxy on each call; getProxyClass returns the class whose name
            // keys() uses for the lookup.
            return new MultiViewKeyProxy<Integer>();
        }

        public Class<View> getViewClass() {
            return View.class;
        }

        public Class<Mediator> getMediatorClass() {
            return Mediator.class;
        }

        public Class<MultiViewKeyProxy> getProxyClass() {
            return MultiViewKeyProxy.class;
        }
    }
}
