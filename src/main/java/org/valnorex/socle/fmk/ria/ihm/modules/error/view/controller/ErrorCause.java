/*
 * Carries the label, message and throwable of a technical error. All three are set once in the
 * constructor and are only read afterwards through the getters.
 */
package org.valnorex.socle.fmk.ria.ihm.modules.error.view.controller;

/**
 * Cause d'une erreur technique, corps de la notification TechnicalErrorModuleManager.LAUNCH_ACTIVITY
 */
public class ErrorCause {

    private String label;
    private String message;
    private Throwable caught;

    public ErrorCause(String label, String message, Throwable caught) {
        this.label = label;
        this.message = message;
        this.caught = caught;
    }

    public String getLabel() {
        return label;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCaught() {
        return caught;
    }
}
