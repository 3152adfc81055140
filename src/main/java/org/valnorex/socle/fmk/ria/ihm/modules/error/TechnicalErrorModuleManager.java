/*
 * Sets up the technical error module on the shared facade. init first maps INIT_ACTIVITY to its
 * initialisation command, then sends that notification so the command runs straight away.
 */
package org.valnorex.socle.fmk.ria.ihm.modules.error;

import org.valnorex.socle.fmk.ria.ihm.modules.error.view.controller.InitializeTechnicalErrorActivityCommand;
import org.valnorex.socle.fmk.ria.ihm.mvc.facade.IFacade;
import org.valnorex.socle.fmk.ria.ihm.mvc.module.AbstractModule;

/**
 * Module de gestion de l'affichage des erreurs levées par l'application
 */
public class TechnicalErrorModuleManager extends AbstractModule {

    /**
     * INIT_ACTIVITY starts the module's initialisation; LAUNCH_ACTIVITY is the notification
     * ErrorViewMediator listens for, with an ErrorCause body.
     */
    public static final String INIT_ACTIVITY = "TechErr_INIT_ACTIVITY";
    public static final String LAUNCH_ACTIVITY = "TechErr_LAUNCH_ACTIVITY";

    public TechnicalErrorModuleManager(IFacade facade) {
        super(facade);
    }

    @Override
    public String getName() {
        return TechnicalErrorModuleManager.class.getName();
    }

    public void init() {
        getFacade().registerCommand(INIT_ACTIVITY, new InitializeTechnicalErrorActivityCommand());

        // The send must come after the registration, or no command would be mapped to
        // INIT_ACTIVITY when the notification goes out.
        getFacade().sendNotification(INIT_ACTIVITY, null, null);

    }
}
