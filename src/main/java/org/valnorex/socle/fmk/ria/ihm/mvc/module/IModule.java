/*
 * Contract for a named unit that a registry stores, asks for its sub-modules, and later
 * initialises.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.module;

public interface IModule
{
  public String getName();

  public void init();

  public void registerSubModules();
}
