/*
 * Checks BaseFacade's startup order and proxy registration using a small application with modules
 * A (holding sub-module A.1) and B, plus a STARTUP command. The modules and the command write to a
 * shared static journal, cleared before each test, so the assertions read the exact order of init
 * calls and notifications. Startup must init each module, with a sub-module inited right after its
 * parent, and only then send the startup command. Proxies, MultiViewKeyProxy included, are
 * expected under their class name and able to notify the facade's commands.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.facade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gwt.junit.client.GWTTestCase;

import org.valnorex.socle.fmk.ria.ihm.multiview.model.MultiViewKeyProxy;
import org.valnorex.socle.fmk.ria.ihm.mvc.module.AbstractModule;
import org.valnorex.socle.fmk.ria.ihm.mvc.module.IModule;
import org.valnorex.socle.fmk.ria.ihm.mvc.proxy.BaseProxy;
import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.command.SimpleCommand;
import org.puremvc.java.multicore.patterns.facade.Facade;

public class BaseFacadeTest extends GWTTestCase
{
  /**
   * Static because the nested modules and command are static classes with no link to the test
   * instance.
   */
  private static final List<String> journal = new ArrayList<String>();

  static class Module extends AbstractModule
  {
    private final String name;
    private final IModule subModule;

    Module(IFacade facade, String name, IModule subModule)
    {
      super(facade);
      this.name = name;
      this.subModule = subModule;
    }

    public String getName()
    {
      return name;
    }

    public void init()
    {
      journal.add("init " + name);
    }

    public void registerSubModules()
    {
      // A null sub-module marks a leaf, so B and A.1 register nothing further.
      if (subModule != null)
      {
        getFacade().getModuleRegistry().register(subModule);
      }
    }
  }

  static class Journal extends SimpleCommand
  {
    public void execute(INotification notification)
    {
      // Records each notification name it handles, for example STARTUP or PROXY.
      journal.add(notification.getName());
    }
  }

  static class Application extends BaseFacade
  {
    public void registerModules()
    {
      // A.1 is passed into A, so it is registered only from A's registerSubModules, not here.
      getModuleRegistry().register(new Module(this, "A", new Module(this, "A.1", null)), new Module(this, "B", null));
    }

    protected void sendStartupCommand()
    {
      registerCommand("STARTUP", new Journal());
      sendNotification("STARTUP");
    }
  }

  static class ApplicationProxy extends BaseProxy
  {
  }

  public String getModuleName()
  {
    return "org.valnorex.socle.fmk.ria.Ihm";
  }

  protected void gwtSetUp()
  {
    journal.clear();
  }

  protected void gwtTearDown()
  {
    Facade.removeCore("application");
  }

  public void testStartupRegistersAndInitsModulesInOrderThenSendsStartupCommand()
  {
    Application application = new Application();
    application.startup();
    // The expected order is A, then its sub-module A.1, then B, with STARTUP last.
    assertEquals(Arrays.asList("init A", "init A.1", "init B", "STARTUP"), journal);
    // A.1 can be found by name even though it was registered through A.
    assertEquals("A.1", application.getModule("A.1").getName());
  }

  public void testProxiesAreRegisteredUnderTheirClassNameAndNotify()
  {
    Application application = new Application();
    // This test never calls startup, so no module or STARTUP entry reaches the journal.
    application.registerCommand("PROXY", new Journal());
    ApplicationProxy proxy = new ApplicationProxy();
    MultiViewKeyProxy<Integer> keys = new MultiViewKeyProxy<Integer>();
    application.registerProxy(proxy);
    application.registerProxy(keys);
    assertSame(proxy, application.retrieveProxy(ApplicationProxy.class.getName()));
    assertSame(keys, application.retrieveProxy(MultiViewKeyProxy.class.getName()));
    // Once registered, both proxies reach the facade's PROXY command, which gives two entries.
    proxy.sendNotification("PROXY");
    keys.sendNotification("PROXY");
    assertEquals(Arrays.asList("PROXY", "PROXY"), journal);
  }
}
