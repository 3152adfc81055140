/*
 * Stores modules in an insertion-ordered map keyed by module name, so init visits them in the
 * order they were first registered.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.module;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.valnorex.socle.fmk.ria.ihm.utils.Log;

public class ModuleRegistry implements IModuleRegistry
{
  /**
   * Created by the first call to either register method.
   */
  private Map<String, IModule> modules;

  public IModule getModule(String moduleName)
  {
    return modules.get(moduleName);
  }

  public void register(IModule module)
  {
    if (modules == null)
    {
      modules = new LinkedHashMap<String, IModule>();
    }
    Log.debug("Registering module : " + module.getName());
    // A name already present replaces the stored module but keeps its original position in
    // iteration order.
    modules.put(module.getName(), module);
    Log.debug("Registering submodules of : " + module.getName());
    // This runs only after the parent is stored, so the parent comes before any new name
    // registered during this call.
    module.registerSubModules();
  }

  public void register(IModule... modulesTable)
  {
    if (modules == null)
    {
      modules = new LinkedHashMap<String, IModule>();
    }
    for (IModule moduleToRegister : modulesTable)
    {
      register(moduleToRegister);
    }
  }

  public void init()
  {
    Collection<IModule> mods = modules.values();
    // Each stored module's init runs once per call, in registration order.
    for (IModule module : mods)
    {
      Log.debug("Init module : " + module.getName());
      module.init();
    }
  }
}
