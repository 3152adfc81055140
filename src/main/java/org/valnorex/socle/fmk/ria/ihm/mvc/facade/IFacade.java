/*
 * Extends the multicore PureMVC facade contract with lookup of named modules and a startup entry
 * point.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.facade;

import org.valnorex.socle.fmk.ria.ihm.mvc.module.IModule;
import org.valnorex.socle.fmk.ria.ihm.mvc.module.IModuleRegistry;

public interface IFacade extends org.puremvc.java.multicore.interfaces.IFacade
{
  public IModule getModule(String moduleName);

  public IModuleRegistry getModuleRegistry();

  public void startup();

}
