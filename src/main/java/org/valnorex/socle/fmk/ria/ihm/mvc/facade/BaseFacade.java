/*
 * Facade that owns a module registry and runs the startup sequence. Subclasses register their
 * modules, the registry initialises them in registration order, and then the subclass sends its
 * startup command.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.facade;

import org.valnorex.socle.fmk.ria.ihm.mvc.module.IModule;
import org.valnorex.socle.fmk.ria.ihm.mvc.module.IModuleRegistry;
import org.valnorex.socle.fmk.ria.ihm.mvc.module.ModuleRegistry;
import org.puremvc.java.multicore.patterns.facade.Facade;

public abstract class BaseFacade extends Facade implements IFacade {

    private IModuleRegistry moduleRegistry = new ModuleRegistry();

    public BaseFacade() {
        // The default key "application" is the same key BaseProxy uses to initialise its notifier.
        super("application");
    }

    public BaseFacade(String key) {
        super(key);
    }

    public IModule getModule(String moduleName) {
        return getModuleRegistry().getModule(moduleName);
    }

    public IModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    public void startup() {
        // The order matters: modules must be registered before init, and the startup command is
        // sent only after every registered module has run its init.
        registerModules();
        getModuleRegistry().init();
        sendStartupCommand();
    }

    public abstract void registerModules();

    protected abstract void sendStartupCommand();
}
