/*
 * Renders the socle's field subclasses in a GWT test and checks their added behaviour: a star on
 * required labels, a read-only style class, dirty rules, radio group value helpers, the combo's
 * empty-selection row and contains filter, and labels without a separator. The render helper nests
 * fields in a BaseForm with the socle FormLayout, inside a tab of a TabPanel attached to the page,
 * so their elements exist before style or DOM checks. Small helpers build id/name models, 1-based
 * stores, combos that display "name" and radio groups from item ids, and gwtTearDown clears the
 * page between tests.
 */
package org.valnorex.socle.fmk.ria.ihm.form;

import java.util.Arrays;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;

import org.valnorex.socle.fmk.ria.ihm.form.field.CheckBox;
import org.valnorex.socle.fmk.ria.ihm.form.field.CheckBoxGroup;
import org.valnorex.socle.fmk.ria.ihm.form.field.ComboBox;
import org.valnorex.socle.fmk.ria.ihm.form.field.DateField;
import org.valnorex.socle.fmk.ria.ihm.form.field.Radio;
import org.valnorex.socle.fmk.ria.ihm.form.field.RadioGroup;
import org.valnorex.socle.fmk.ria.ihm.form.field.TextArea;
import org.valnorex.socle.fmk.ria.ihm.form.field.TextField;
import org.valnorex.socle.fmk.ria.ihm.form.field.TimeField;
import org.valnorex.socle.fmk.ria.ihm.mvc.tabs.TabItem;
import org.valnorex.socle.fmk.ria.ihm.mvc.tabs.TabPanel;

public class FieldsTest extends GWTTestCase {

    /**
     * Style class that read-only fields, their inner items or, for date and time fields, their
     * input element are expected to carry.
     */
    private static final String RO = "app-readonly-form";

    public String getModuleName() {
        return "org.valnorex.socle.fmk.ria.Ihm";
    }

    protected void gwtTearDown() {
        // Emptying the page keeps one test's widgets out of another test's DOM checks.
        RootPanel.get().clear();
    }

    /** Les champs dans un BaseForm (FormLayout du socle), dans un onglet, comme dans une application */
    private BaseForm render(Field<?>... fields) {
        BaseForm form = new BaseForm();
        form.setLayout(new FormLayout());
        for (Field<?> field : fields) {
            form.add(field);
        }
        TabItem tab = new TabItem("Onglet");
        tab.add(form);
        TabPanel panel = new TabPanel();
        panel.add(tab);
        // Attaching the panel renders the form, so the el() of each field is available to callers.
        RootPanel.get().add(panel);
        return form;
    }

    /**
     * The combos display "name"; the dirty test shows that two models with the same id but
     * different names count as the same value.
     */
    private static BaseModelData model(Integer id, String name) {
        BaseModelData model = new BaseModelData();
        model.set("id", id);
        model.set("name", name);
        return model;
    }

    private static ListStore<BaseModelData> store(String... names) {
        ListStore<BaseModelData> store = new ListStore<BaseModelData>();
        // Ids start at 1, so store("Marie", "Paul") holds (1, Marie) and (2, Paul), which matches
        // model(1, "Marie") below.
        for (int i = 0; i < names.length; i++) {
            store.add(model(i + 1, names[i]));
        }
        return store;
    }

    private static ComboBox<BaseModelData> combo() {
        ComboBox<BaseModelData> combo = new ComboBox<BaseModelData>();
        combo.setDisplayField("name");
        return combo;
    }

    private static RadioGroup radios(String... itemIds) {
        RadioGroup group = new RadioGroup("choix");
        group.setFieldLabel("Choix");
        // Each radio gets an item id, which setValeurRadio and getValeurRadio take to pick a
        // radio, for example "non".
        for (String itemId : itemIds) {
            Radio radio = new Radio();
            radio.setItemId(itemId);
            group.add(radio);
        }
        return group;
    }

    private static boolean readOnly(Component component) {
        // Checks the style on the field's own outer element.
        return component.el().hasStyleName(RO);
    }

    private static boolean inputReadOnly(Component component) {
        // Checks the style on the first input under the field, where date and time fields are
        // expected to carry it.
        return component.el().selectNode("input").hasStyleName(RO);
    }

    public void testRequiredFieldsEndTheirLabelWithAStar() {
        // Typed as the GXT TextField because all four share that parent, so one loop covers them.
        com.extjs.gxt.ui.client.widget.form.TextField<?>[] fields = {new TextField<String>(), new TextArea(), new DateField(), combo()};
        for (com.extjs.gxt.ui.client.widget.form.TextField<?> field : fields) {
            field.setFieldLabel("Nom");
            // Turning allowBlank off appends " *" to the label, and turning it back on removes it,
            // so "Nom *" and "Nom" alternate.
            field.setAllowBlank(false);
            assertEquals("Nom *", field.getFieldLabel());
            field.setAllowBlank(true);
            assertEquals("Nom", field.getFieldLabel());
        }
        RadioGroup group = radios("oui", "non");
        // RadioGroup is made required through setSelectionRequired rather than allowBlank, and
        // gets the same star.
        group.setSelectionRequired(true);
        assertEquals("Choix *", group.getFieldLabel());
    }

    public void testReadOnlyStyle() {
        TextField<String> text = new TextField<String>();
        TextArea area = new TextArea();
        DateField date = new DateField();
        TimeField time = new TimeField();
        CheckBoxGroup boxes = new CheckBoxGroup();
        boxes.add(new CheckBox());
        RadioGroup group = radios("oui", "non");
        // Fields are rendered before setReadOnly so their elements exist to receive the class.
        render(text, area, date, time, boxes, group);

        Field<?>[] fields = {text, area, date, time, boxes, group};
        for (Field<?> field : fields) {
            field.setReadOnly(true);
        }
        assertTrue(readOnly(text) && readOnly(area) && readOnly(boxes) && readOnly(group));
        // The class also reaches the groups' children: the only checkbox and the second radio.
        assertTrue(readOnly(boxes.get(0)) && readOnly(group.get(1)));
        assertTrue(inputReadOnly(date) && inputReadOnly(time));

        for (Field<?> field : fields) {
            field.setReadOnly(false);
        }
        // Turning read-only off must remove the class everywhere it was added.
        assertFalse(readOnly(text) || readOnly(area) || readOnly(boxes) || readOnly(group));
        assertFalse(readOnly(boxes.get(0)) || readOnly(group.get(1)));
        assertFalse(inputReadOnly(date) || inputReadOnly(time));
    }

    public void testDirtyRules() {
        TextField<String> text = new TextField<String>();
        CheckBox box = new CheckBox();
        CheckBoxGroup boxes = new CheckBoxGroup();
        CheckBox other = new CheckBox();
        boxes.add(other);
        RadioGroup group = radios("oui", "non");
        ComboBox<BaseModelData> combo = combo();
        combo.setStore(store("Marie", "Paul"));
        render(text, box, boxes, group, combo);

        // On a fresh field an empty string does not count as a change, while "Dupont" does.
        text.setValue("");
        assertFalse(text.isDirty());
        text.setValue("Dupont");
        assertTrue(text.isDirty());

        assertFalse(box.isDirty());
        assertFalse(boxes.isDirty());
        assertFalse(group.isDirty());
        box.setValue(true);
        other.setValue(true);
        // Selecting "non" is enough to make the group dirty.
        group.setValeurRadio(true, "non");
        assertTrue(box.isDirty());
        assertTrue(boxes.isDirty());
        assertTrue(group.isDirty());

        // The combo treats id 1 named "Marie bis" as equal to the original id 1 "Marie", but id 2
        // as a change.
        combo.setOriginalValue(model(1, "Marie"));
        combo.setValue(model(1, "Marie bis"));
        assertFalse(combo.isDirty());
        combo.setValue(model(2, "Paul"));
        assertTrue(combo.isDirty());
        // Once read-only, the combo reports not dirty even with id 2 set against the original id
        // 1.
        combo.setReadOnly(true);
        assertFalse(combo.isDirty());
    }

    public void testRadioGroupValues() {
        RadioGroup group = radios("oui", "non");
        render(group);
        // With nothing selected the helper returns an empty string, not null.
        assertEquals("", group.getValeurRadioSelected());

        group.setValeurRadio(true, "non");
        assertTrue(group.getValeurRadio("non"));
        assertFalse(group.getValeurRadio("oui"));
        assertEquals("non", group.getValeurRadioSelected());
    }

    public void testEmptySelectionItemComesFirstAndClearsTheValue() {
        ComboBox<BaseModelData> combo = combo();
        // Enabled before setStore; the store then holds an extra first row with a null id and the
        // label "Sélectionner...", so two names give 3 rows.
        combo.setAllowEmptySelection(true);
        ListStore<BaseModelData> store = store("Marie", "Paul");
        combo.setStore(store);
        render(combo);
        assertEquals(3, store.getCount());
        assertNull(store.getAt(0).get("id"));
        assertEquals("Sélectionner...", store.getAt(0).get("name"));

        combo.setValue(store.getAt(1));
        assertEquals("Marie", combo.getValue().get("name"));
        // Choosing that first row clears the value to null and leaves the combo not dirty.
        combo.setValue(store.getAt(0));
        assertNull(combo.getValue());
        assertFalse(combo.isDirty());
    }

    private static String names(ListStore<BaseModelData> store) {
        StringBuilder names = new StringBuilder();
        // Joins the names of the store's current rows with single spaces, so a filtered store
        // yields only the matching names, in order.
        for (BaseModelData model : store.getModels()) {
            names.append((String) model.get("name")).append(' ');
        }
        return names.toString().trim();
    }

    public void testContainsFilterMatchesTypedTextAnywhereAnyCase() {
        ComboBox<BaseModelData> contains = combo();
        ListStore<BaseModelData> containsStore = store("Marie", "Paul", "Armand");
        // Passing true turns on the contains filter for this combo's store; the plain combo passes
        // false.
        contains.setStore(containsStore, true);
        ComboBox<BaseModelData> plain = combo();
        ListStore<BaseModelData> plainStore = store("Marie", "Paul", "Armand");
        plain.setStore(plainStore, false);
        render(contains, plain);

        // Both the raw value and the query are set, as typing would; "AR" matches "Marie" and
        // "Armand" regardless of case, but not "Paul".
        contains.setRawValue("AR");
        contains.doQuery("AR", false);
        assertEquals("Marie Armand", names(containsStore));

        plain.setRawValue("ar");
        // Without contains, "ar" keeps only "Armand", where the text starts the name, again
        // regardless of case.
        plain.doQuery("ar", false);
        assertEquals("Armand", names(plainStore));
    }

    public void testFormLayoutLabelsHaveNoSeparator() {
        TextField<String> text = new TextField<String>();
        text.setFieldLabel("Nom");
        BaseForm form = render(text);
        // ">Nom<" matches only if the label text is rendered with nothing after it, such as GXT's
        // default colon separator.
        assertTrue(form.el().getInnerHtml().contains(">Nom<"));
    }
}
