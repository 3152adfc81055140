/*
 * Tab item holding a typed reference to its mediator, which TabViewMediator.setView fills in.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.tabs;

import org.puremvc.java.multicore.patterns.mediator.Mediator;

public class BaseTabView<T extends Mediator> extends TabItem implements IBaseTabView
{
  protected T mediator;

  @SuppressWarnings("unchecked")
  public void setMediator(Mediator mediator)
  {
    this.mediator = (T) mediator;
  }

  public T getMediator()
  {
    return mediator;
  }



}
