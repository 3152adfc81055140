/*
 * Contract for a view that stores and returns its PureMVC mediator.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.tabs;

import org.puremvc.java.multicore.patterns.mediator.Mediator;

public interface IBaseTabView
{
  public void setMediator(Mediator mediator);

  public Mediator getMediator();
}
