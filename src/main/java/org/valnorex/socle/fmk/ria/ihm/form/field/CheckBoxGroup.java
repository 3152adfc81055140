package org.valnorex.socle.fmk.ria.ihm.form.field;

import com.extjs.gxt.ui.client.widget.form.Field;

import java.util.List;

public class CheckBoxGroup extends com.extjs.gxt.ui.client.widget.form.CheckBoxGroup implements HideAble, ReadOnlyAble {

    public CheckBoxGroup() {
    }

    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        if (readOnly) {
            addStyleName("app-readonly-form");
            List<Field<?>> boxes = getAll();
            for (Field<?> f : boxes) {
                com.extjs.gxt.ui.client.widget.form.CheckBox checkBox = (com.extjs.gxt.ui.client.widget.form.CheckBox) f;
                checkBox.addStyleName("app-readonly-form");
            }
        } else {
            removeStyleName("app-readonly-form");
            List<Field<?>> boxes = getAll();
            for (Field<?> f : boxes) {
                com.extjs.gxt.ui.client.widget.form.CheckBox checkBox = (com.extjs.gxt.ui.client.widget.form.CheckBox) f;
                checkBox.removeStyleName("app-readonly-form");
            }
        }
    }

    public boolean isDirty() {
        List<Field<?>> boxes = getAll();
        for (Field<?> f : boxes) {
            com.extjs.gxt.ui.client.widget.form.CheckBox checkBox = (com.extjs.gxt.ui.client.widget.form.CheckBox) f;
            CheckBox checkBoxFmk = (CheckBox) checkBox;
            if (checkBoxFmk.isDirty()) {
                return true;
            }
        }
        return false;
    }
}
