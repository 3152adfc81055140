/*
 * Extends the GXT text area so read-only mode adds a styling class to the whole widget and a
 * required field gets an asterisk label suffix.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

public class TextArea extends com.extjs.gxt.ui.client.widget.form.TextArea implements HideAble ,ReadOnlyAble{

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        if (readOnly) {
            addStyleName("app-readonly-form");
        }else {
            removeStyleName("app-readonly-form");
        }
    }

    @Override
    public void setAllowBlank(boolean allowBlank) {
        super.setAllowBlank(allowBlank);
        String labelField = getFieldLabel();
        // Stripping asterisks first keeps a second marker from being added on repeated calls.
        labelField = labelField.replace('*',' ').trim();

        if(!allowBlank){
            setFieldLabel( labelField.trim() + " *");
        }
        else{
            setFieldLabel(labelField.trim());
        }

    }
}
