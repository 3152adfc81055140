/*
 * PureMVC command that registers the error view mediator with the facade when run.
 */
package org.valnorex.socle.fmk.ria.ihm.modules.error.view.controller;

import org.valnorex.socle.fmk.ria.ihm.modules.error.view.ErrorViewMediator;
import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.command.SimpleCommand;

public class InitializeTechnicalErrorActivityCommand extends SimpleCommand {


    public void execute(INotification notification) {

        // Ignores the notification; each execution builds a new mediator instance.
        getFacade().registerMediator(new ErrorViewMediator());

    }

}
