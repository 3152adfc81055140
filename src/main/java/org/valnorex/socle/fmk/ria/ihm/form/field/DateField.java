/*
 * Extends the GXT date field so read-only mode also styles its input element and a required field
 * shows an asterisk after its label.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

public class DateField  extends com.extjs.gxt.ui.client.widget.form.DateField implements HideAble, ReadOnlyAble{

    protected String roStyle = "app-readonly-form";

    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        if (readOnly) {
            // The input element is only styled once rendered; before rendering the style is not
            // applied here.
            if(rendered) {
                getInputEl().addStyleName(roStyle);
            }
        }else {
            if(rendered) {
                getInputEl().removeStyleName(roStyle);
            }
        }
    }

    @Override
    public void setAllowBlank(boolean allowBlank) {
        super.setAllowBlank(allowBlank);
        String labelField = getFieldLabel();
        // Blanking every asterisk first means repeated calls never stack marks: "Date *" becomes
        // "Date", then "Date *" again.
        labelField = labelField.replace('*',' ').trim();

        if(!allowBlank){
            setFieldLabel( labelField.trim() + " *");
        }
        else{
            setFieldLabel(labelField.trim());
        }
    }
}
