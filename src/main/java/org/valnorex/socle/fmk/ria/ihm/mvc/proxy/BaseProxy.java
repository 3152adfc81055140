package org.valnorex.socle.fmk.ria.ihm.mvc.proxy;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

public abstract class BaseProxy extends Proxy
{
  public BaseProxy(String proxyName)
  {
    super(proxyName);
    initializeNotifier("application");
  }


  public BaseProxy()
  {
    super("");
    initializeNotifier("application");
    proxyName = this.getClass().getName();
  }
}
