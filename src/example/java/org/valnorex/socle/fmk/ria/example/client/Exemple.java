/*
 * Sets up a browser page with one tab panel, then starts a facade that opens one tab per demand
 * number. onModuleLoad adds the panel to the viewport and hands it to Application, calls startup,
 * and then sends SELECTED for demands 1 and 2. Application's sendStartupCommand registers a
 * WorkbenchMediator that holds the panel. It then registers six multi-view commands under the
 * Demande_ notification names and sends INITIALIZE. All six commands share one DemandeFactory,
 * which builds a DemandeMediator and a DemandeView for a demand key, plus a key proxy.
 */
package org.valnorex.socle.fmk.ria.example.client;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Viewport;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.RootPanel;

import org.valnorex.socle.fmk.ria.ihm.form.BaseForm;
import org.valnorex.socle.fmk.ria.ihm.form.FormLayout;
import org.valnorex.socle.fmk.ria.ihm.form.field.DateField;
import org.valnorex.socle.fmk.ria.ihm.form.field.TextArea;
import org.valnorex.socle.fmk.ria.ihm.form.field.TextField;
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
 * Exemple d'application : la zone de travail, un onglet par demande ouverte
 */
public class Exemple implements EntryPoint {

    /**
     * Notification names. Each one is bound to its command in sendStartupCommand. CLOSED is also
     * what DemandeMediator returns as its close notification, which ties a mediator's close to the
     * command registered under that name.
     */
    public static final String INITIALIZE = "Demande_INITIALIZE";
    public static final String SELECTED = "Demande_SELECTED";
    public static final String CLOSED = "Demande_CLOSED";
    public static final String HIDE_ALL = "Demande_HIDE_ALL";
    public static final String SHOW_ALL = "Demande_SHOW_ALL";
    public static final String DESTROY_ALL = "Demande_DESTROY_ALL";

    public void onModuleLoad() {
        // This panel becomes the view component of WorkbenchMediator, whose setSouthPanel adds a
        // demand tab when it is missing and then selects it.
        TabPanel southPanel = new TabPanel();
        Viewport viewport = new Viewport();
        // FitLayout makes the panel, the viewport's only child, fill the whole viewport.
        viewport.setLayout(new FitLayout());
        viewport.add(southPanel);
        RootPanel.get().add(viewport);

        Application application = new Application(southPanel);
        application.startup();
        // Sent after startup, once the commands are registered. Each key gets its own tab: key 1
        // gives "Demande 1" and key 2 gives "Demande 2".
        application.sendNotification(SELECTED, 1);
        application.sendNotification(SELECTED, 2);
    }

    public static class Application extends BaseFacade {

        /**
         * The same panel passed to WorkbenchMediator in sendStartupCommand.
         */
        private TabPanel southPanel;

        public Application(TabPanel southPanel) {
            this.southPanel = southPanel;
        }

        /**
         * Registers the technical error module with the facade's module registry.
         */
        public void registerModules() {
            getModuleRegistry().register(new TechnicalErrorModuleManager(this));
        }

        protected void sendStartupCommand() {
            registerMediator(new WorkbenchMediator(southPanel));

            // One factory for all six commands, so they all work with the same key type (Integer)
            // and the same mediator, view and proxy classes.
            DemandeFactory factory = new DemandeFactory();
            InitializeCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy> initialize = new InitializeCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy>();
            initialize.setFactory(factory);
            DemandeSelectedCommand selected = new DemandeSelectedCommand();
            selected.setFactory(factory);
            VisualiserClosedCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy> closed = new VisualiserClosedCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy>();
            closed.setFactory(factory);
            HideAllVisualiserCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy> hideAll = new HideAllVisualiserCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy>();
            hideAll.setFactory(factory);
            ShowAllVisualiserCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy> showAll = new ShowAllVisualiserCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy>();
            showAll.setFactory(factory);
            DestroyAllVisualiserCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy> destroyAll = new DestroyAllVisualiserCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy>();
            destroyAll.setFactory(factory);

            // Each command is registered under its notification name before INITIALIZE is sent at
            // the end of this method.
            registerCommand(INITIALIZE, initialize);
            registerCommand(SELECTED, selected);
            registerCommand(CLOSED, closed);
            registerCommand(HIDE_ALL, hideAll);
            registerCommand(SHOW_ALL, showAll);
            registerCommand(DESTROY_ALL, destroyAll);
            // Sent last, after the workbench mediator and all six commands are registered.
            sendNotification(INITIALIZE);
        }
    }

    /**
     * Builds the per-demand actors from an Integer key. The class getters give the commands the
     * concrete mediator, view and proxy types.
     */
    public static class DemandeFactory implements ITripleActorsFactory<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy> {

        public DemandeMediator createMediator(Integer key) {
            return new DemandeMediator(key);
        }

        public DemandeView createView(Integer key) {
            return new DemandeView(key);
        }

        public MultiViewKeyProxy createProxy() {
            // Returns a new proxy on each call. The proxy is typed with Integer keys, like the
            // rest of the factory.
            return new MultiViewKeyProxy<Integer>();
        }

        public Class<DemandeView> getViewClass() {
            return DemandeView.class;
        }

        public Class<DemandeMediator> getMediatorClass() {
            return DemandeMediator.class;
        }

        public Class<MultiViewKeyProxy> getProxyClass() {
            return MultiViewKeyProxy.class;
        }
    }

    /**
     * Concrete subclass that fixes the four type arguments of DemandSelectedCommand. It is
     * registered under SELECTED.
     */
    public static class DemandeSelectedCommand extends DemandSelectedCommand<Integer, DemandeMediator, DemandeView, MultiViewKeyProxy> {
    }

    /**
     * Mediator for one demand, built with its demand number as key.
     */
    public static class DemandeMediator extends MultiViewMediator<DemandeView, Integer> {

        public DemandeMediator(Integer key) {
            super(key);
        }

        /**
         * CLOSED is the name under which the VisualiserClosedCommand is registered.
         */
        public String getCloseNotification() {
            return CLOSED;
        }
    }

    public static class DemandeView extends MultiManagedBaseTabView<DemandeMediator> {

        /**
         * The tab title is built from the key, so key 7 gives "Demande 7". The tab can be closed
         * by the user.
         */
        public DemandeView(Integer key) {
            setText("Demande " + key);
            setClosable(true);
        }

        /**
         * Builds a new form on each call, with a hidden header and three fields in FormLayout:
         * Nom, Date and Commentaire.
         */
        public Component getContent() {
            BaseForm form = new BaseForm();
            form.setHeaderVisible(false);
            form.setLayout(new FormLayout());
            TextField<String> nom = new TextField<String>();
            nom.setFieldLabel("Nom");
            // Makes Nom a required field: a blank value is not allowed.
            nom.setAllowBlank(false);
            DateField date = new DateField();
            date.setFieldLabel("Date");
            TextArea commentaire = new TextArea();
            commentaire.setFieldLabel("Commentaire");
            form.add(nom);
            form.add(date);
            form.add(commentaire);
            return form;
        }
    }
}
