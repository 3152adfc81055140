/*
 * Checks that a TabPanel reports dirty and valid over the forms of all its tabs and resets them,
 * using an empty tab and a tab whose form has one required text field.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.tabs;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;

import org.valnorex.socle.fmk.ria.ihm.form.BaseForm;
import org.valnorex.socle.fmk.ria.ihm.form.field.TextField;

public class TabPanelTest extends GWTTestCase
{
  public String getModuleName()
  {
    return "org.valnorex.socle.fmk.ria.Ihm";
  }

  protected void gwtTearDown()
  {
    RootPanel.get().clear();
  }

  public void testDirtyValidAndResetOverTheFormsOfEveryTab()
  {
    TabPanel panel = new TabPanel();
    // Renders every tab at once, so the form in the unselected tab exists for the checks.
    panel.setDeferredRender(false);
    TabItem empty = new TabItem("Vide");
    TabItem tab = new TabItem("Saisie");
    BaseForm form = new BaseForm();
    TextField<String> name = new TextField<String>();
    name.setFieldLabel("Nom");
    name.setAllowBlank(false);
    form.add(name);
    tab.add(form);
    panel.add(empty);
    panel.add(tab);
    RootPanel.get().add(panel);

    assertFalse(panel.isDirty());
    // The required blank field makes its tab invalid, and therefore the panel too.
    assertFalse(tab.isValid());
    assertFalse(panel.isValid());

    name.setValue("Dupont");
    // The empty tab stays clean, while the panel is dirty because one of its tabs is.
    assertFalse(empty.isDirty());
    assertTrue(tab.isDirty());
    assertTrue(panel.isDirty());
    assertTrue(panel.isValid());

    panel.reset();
    // Reset returns the field to its original null value.
    assertNull(name.getValue());
    assertFalse(panel.isDirty());
  }
}
