/*
 * Keeps an ordered list of keys, duplicates allowed, under a proxy name; callers add, remove or
 * clear keys and read a snapshot.
 */
package org.valnorex.socle.fmk.ria.ihm.multiview.model;

import java.util.ArrayList;
import java.util.List;

import org.valnorex.socle.fmk.ria.ihm.mvc.proxy.BaseProxy;

public class MultiViewKeyProxy<T> extends BaseProxy
{
  private List<T> windowList = new ArrayList<T>();

  public MultiViewKeyProxy(String name)
  {
    super(name);
  }

  public MultiViewKeyProxy()
  {
    super("");
    // With no name given, the runtime class name replaces the empty name passed up.
    proxyName = this.getClass().getName();
  }

  public void add(T key)
  {
    windowList.add(key);
  }

  public void remove(T key)
  {
    windowList.remove(key);
  }

  public List<T> getAll()
  {
    // A fresh list, so callers changing it leave the stored keys untouched.
    List<T> copie = new ArrayList<T>();
    copie.addAll(windowList);
    return copie;

  }

  public void clear()
  {
    windowList.clear();
  }

}
