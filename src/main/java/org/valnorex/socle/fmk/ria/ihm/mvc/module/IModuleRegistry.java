/*
 * Contract for storing modules by name, looking them up, and initialising all stored modules.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.module;

public interface IModuleRegistry
{

  public IModule getModule(String moduleName);

  public void register(IModule module);

  public void register(IModule... modules);

  public void init();

}
