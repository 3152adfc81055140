package org.valnorex.socle.fmk.ria.ihm.form;

import com.extjs.gxt.ui.client.widget.form.FormPanel;

/**
 * Formulaire de base des onglets : TabItem parcourt ses champs (isDirty, isValid, reset)
 */
public class BaseForm extends FormPanel {
}
