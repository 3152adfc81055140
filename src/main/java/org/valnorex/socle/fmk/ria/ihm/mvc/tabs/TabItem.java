/*
 * Tab item that treats its child components as forms. It reports whether any form is dirty or
 * invalid and resets them all, and TabPanel applies these checks across its tabs. isValid skips
 * children that are not BaseForm through a type check, while isDirty and reset catch and log the
 * failed cast.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.tabs;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.form.Field;

import java.util.List;

import org.valnorex.socle.fmk.ria.ihm.form.BaseForm;
import org.valnorex.socle.fmk.ria.ihm.utils.Log;

public class TabItem extends com.extjs.gxt.ui.client.widget.TabItem
{

  @SuppressWarnings("unchecked")
  public boolean isDirty()
  {
    List<Component> list = getItems();
    for (Component component : list)
    {
      try
      {
        BaseForm form = (BaseForm) component;
        List<Field<?>> fields = form.getFields();
        // This loop only writes debug output; the result comes from form.isDirty below.
        for (Field field : fields)
        {
          if (field.isDirty())
          {
            Log.debug("Name : " + field.getName() + " -  Modif : " + field.isDirty());
            Log.debug("Value : " + field.getValue() + " - originale Value : " + field.getOriginalValue());
          }
        }
        if (form.isDirty())
        {
          return true;
        }
      }
      catch (Exception e)
      {
        // Any exception from this child, including the ClassCastException for a non-form child, is
        // logged, and the loop continues with the next child.
        Log.error(e.getMessage());
      }
    }
    return false;
  }

  public void reset()
  {
    List<Component> list = getItems();
    for (Component component : list)
    {
      try
      {
        BaseForm form = (BaseForm) component;
        // Each form is reset on its own, so a failure on one is logged and does not stop the rest.
        form.reset();
      }
      catch (Exception e)
      {
        Log.error(e.getMessage());
      }
    }
  }

  public TabItem(String header)
  {
    super();
    setText(header);
  }

  public TabItem()
  {
    super();
  }

  @SuppressWarnings("unchecked")
  public boolean isValid()
  {
    List<Component> list = getItems();
    for (Component component : list)
    {
      if (component instanceof BaseForm)
      {
        BaseForm form = (BaseForm) component;
        List<Field<?>> fields = form.getFields();
        for (Field field : fields)
        {
          if (!field.isValid())
          {
            Log.debug("Name : " + field.getName() + " -  non valid : " + field.isValid());
          }
        }
        if (!form.isValid())
        {
          return false;
        }
      }
    }
    return true;
  }
}
