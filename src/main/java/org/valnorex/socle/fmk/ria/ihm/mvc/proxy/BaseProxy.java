/*
 * Proxy base that binds its notifier to the "application" multicore key at construction. When
 * given no name, it uses its class name.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.proxy;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

public abstract class BaseProxy extends Proxy
{
  protected String proxyName;

  public BaseProxy(String proxyName)
  {
    super(proxyName);
    this.proxyName = proxyName;
    initializeNotifier("application");
  }


  public BaseProxy()
  {
    // The superclass receives an empty name, but getProxyName returns the class name assigned
    // below.
    super("");
    initializeNotifier("application");
    proxyName = this.getClass().getName();
  }

  @Override
  public String getProxyName()
  {
    return proxyName;
  }
}
