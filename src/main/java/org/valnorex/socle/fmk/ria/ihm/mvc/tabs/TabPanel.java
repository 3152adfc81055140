/*
 * Tab panel that combines the dirty, valid and reset state of its tabs by delegating to each one.
 * Each tab must be this package's TabItem, because every method casts to it.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.tabs;

import java.util.List;

import org.valnorex.socle.fmk.ria.ihm.utils.Log;

public class TabPanel extends com.extjs.gxt.ui.client.widget.TabPanel
{
  @SuppressWarnings("unchecked")
  public boolean isDirty()
  {
    List<com.extjs.gxt.ui.client.widget.TabItem> listTabItems = getItems();

    for (com.extjs.gxt.ui.client.widget.TabItem tabItem : listTabItems)
    {
      TabItem tab = (TabItem) tabItem;
      // Stops at the first dirty tab and logs its id. A panel with no tabs is not dirty.
      if (tab.isDirty())
      {
        Log.debug("Tab Modif : " + tab.getId());
        return true;
      }
    }
    return false;
  }

  public boolean isValid()
  {
    List<com.extjs.gxt.ui.client.widget.TabItem> listTabItems = getItems();

    for (com.extjs.gxt.ui.client.widget.TabItem tabItem : listTabItems)
    {
      TabItem tab = (TabItem) tabItem;
      // Stops at the first invalid tab and logs its id. A panel with no tabs is valid.
      if (!tab.isValid())
      {
        Log.debug("Tab non Valid : " + tab.getId());
        return false;
      }
    }
    return true;
  }

  public void reset()
  {
    List<com.extjs.gxt.ui.client.widget.TabItem> listTabItems = getItems();

    for (com.extjs.gxt.ui.client.widget.TabItem tabItem : listTabItems)
    {
      TabItem tab = (TabItem) tabItem;
      // Resets every tab, because there is no early exit.
      tab.reset();
    }
  }
}
