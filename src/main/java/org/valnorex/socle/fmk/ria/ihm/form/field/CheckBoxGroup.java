/*
 * Checkbox group that shows its read-only state as a style class on itself and on each member, and
 * counts as dirty as soon as any member checkbox is dirty.
 */
package org.valnorex.socle.fmk.ria.ihm.form.field;

import com.extjs.gxt.ui.client.widget.form.Field;

import java.util.List;

public class CheckBoxGroup extends com.extjs.gxt.ui.client.widget.form.CheckBoxGroup implements HideAble, ReadOnlyAble {

    public CheckBoxGroup() {
    }

    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        if (readOnly) {
            // The class goes on the group and on every box, so each box renders as read-only.
            addStyleName("app-readonly-form");
            List<Field<?>> boxes = getAll();
            for (Field<?> f : boxes) {
                f.addStyleName("app-readonly-form");
            }
        } else {
            removeStyleName("app-readonly-form");
            List<Field<?>> boxes = getAll();
            for (Field<?> f : boxes) {
                f.removeStyleName("app-readonly-form");
            }
        }
    }

    public boolean isDirty() {
        List<Field<?>> boxes = getAll();
        for (Field<?> f : boxes) {
            // Members must be this package's CheckBox, otherwise this cast throws
            // ClassCastException.
            CheckBox checkBoxFmk = (CheckBox) f;
            if (checkBoxFmk.isDirty()) {
                return true;
            }
        }
        return false;
    }
}
