/*
 * Extends the GXT time field so read-only mode toggles a styling class on its input element,
 * applied only once the field is rendered.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

public class TimeField  extends com.extjs.gxt.ui.client.widget.form.TimeField implements HideAble, ReadOnlyAble{

    protected String roStyle = "app-readonly-form";

    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        if (readOnly) {
            if(rendered) {
                getInputEl().addStyleName(roStyle);
            }
        }else {
            if(rendered) {
                getInputEl().removeStyleName(roStyle);
            }
        }
    }
}
