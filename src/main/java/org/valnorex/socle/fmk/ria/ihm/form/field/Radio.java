/*
 * Radio button that reports clean while disabled or unrendered; otherwise a null original counts
 * as unchecked, so only a checked state that differs from it is dirty.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

public class Radio extends com.extjs.gxt.ui.client.widget.form.Radio implements HideAble, ReadOnlyAble  {

    public boolean isDirty() {
        if (!disabled && rendered) {
            Object v = getValue();
            if (v == null) {
                return (originalValue != null);
            } else {
                boolean booleanVal = getValue();
                boolean booleanOriVal = (originalValue == null) ? false : originalValue;
                return (booleanVal != booleanOriVal);
            }
        }
        return false;
    }
}
