package org.valnorex.socle.fmk.ria.ihm.form;

public class FormLayout extends com.extjs.gxt.ui.client.widget.layout.FormLayout {

    public FormLayout() {
        setLabelSeparator("");    // on ne met rien apres les labels ('')
    }

}
