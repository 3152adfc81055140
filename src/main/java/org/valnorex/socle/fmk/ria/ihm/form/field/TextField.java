/*
 * Extends the GXT text field with read-only styling on the widget, an asterisk on required labels,
 * and a dirty check that treats null and empty text alike.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

public class TextField<D> extends com.extjs.gxt.ui.client.widget.form.TextField<D> implements HideAble ,ReadOnlyAble{

    public TextField() {
        super();
    }


    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        if (readOnly) {
            addStyleName("app-readonly-form");
        }
        else {
            removeStyleName("app-readonly-form");
        }
    }

    @Override
    public void setAllowBlank(boolean allowBlank) {
        super.setAllowBlank(allowBlank);
        String labelField = getFieldLabel();
        labelField = labelField.replace('*',' ').trim();

        if(!allowBlank) {
            setFieldLabel( labelField.trim() + " *");
        }
        else {
            setFieldLabel(labelField.trim());
        }
    }

    @Override
    public boolean isDirty() {
        if (!disabled && rendered) {
            Object v = getValue();
            // A blank original (null or printing empty) with a blank current value, such as null
            // versus "", is not dirty.
            if( originalValue == null || originalValue.toString()==null || originalValue.toString().length()==0){
               if(v == null || v.toString()==null || v.toString().length()==0){
                 return false;
               }
            }
            // Otherwise a null current value counts as changed, and equals decides the rest.
            return v == null || !v.equals(originalValue);
        }
        return false;
    }


}
