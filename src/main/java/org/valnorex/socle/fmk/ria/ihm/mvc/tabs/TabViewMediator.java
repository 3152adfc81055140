/*
 * Mediator paired with one tab view. It registers itself as that view's mediator, so each side can
 * reach the other.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.tabs;

import org.puremvc.java.multicore.patterns.mediator.Mediator;

public class TabViewMediator<T extends BaseTabView> extends Mediator
{

  private T view = null;

  public void setView(T view)
  {
    this.view = view;
    this.view.setMediator(this);
  }

  public T getView()
  {
    return view;
  }


  public TabViewMediator()
  {
    super(null, null);
    // The superclass gets a null name, and then the class name becomes this mediator's
    // registration name.
    mediatorName = this.getClass().getName();
  }

  public TabViewMediator(T view)
  {
    super(null, null);
    setView(view);
    mediatorName = this.getClass().getName();
  }


  public TabViewMediator(String name)
  {
    // These constructors keep the given name. Without a view argument, the view stays null until
    // setView is called.
    super(name, null);
  }

  public TabViewMediator(String name, T view)
  {
    super(name, null);
    setView(view);
  }

}
