/*
 * Base module that keeps the facade it was built with. It forwards command registration and
 * notifications to that facade, so subclasses reach the rest of the application through it.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.module;

import org.valnorex.socle.fmk.ria.ihm.mvc.facade.IFacade;
import org.puremvc.java.multicore.interfaces.ICommand;

public abstract class AbstractModule implements IModule
{

  private IFacade facade = null;

  protected IFacade getFacade()
  {
    return facade;
  }

  public AbstractModule(IFacade facade)
  {
    this.facade = facade;
  }

  /**
   * Since this constructor is private, subclasses cannot call it and must pass a facade.
   */
  private AbstractModule()
  {

  }

  /**
   * ModuleRegistry uses this runtime class name as its map key. Two instances of one class share a
   * key, and the later registration replaces the earlier one.
   */
  public String getName()
  {
    return this.getClass().getName();
  }


  /**
   * Has no sub-modules by default. ModuleRegistry calls this right after storing the module.
   */
  public void registerSubModules()
  {
  }

  protected void registerCommand(String notificationName, ICommand command)
  {
    getFacade().registerCommand(notificationName, command);
  }

  protected void sendNotification(String notificationName, Object body, String type)
  {
    getFacade().sendNotification(notificationName, body, type);
  }

  protected void sendNotification(String notificationName, Object body)
  {
    getFacade().sendNotification(notificationName, body, null);
  }

  protected void sendNotification(String notificationName)
  {
    getFacade().sendNotification(notificationName, null, null);
  }

}
