/*
 * Ties a tab mediator to a key, so that several views of one kind can coexist. Each view is
 * registered under a name built from its key, and each reports its closing by sending a
 * notification that carries that key.
 */
package org.valnorex.socle.fmk.ria.ihm.multiview.view;

import org.valnorex.socle.fmk.ria.ihm.mvc.tabs.BaseTabView;
import org.valnorex.socle.fmk.ria.ihm.mvc.tabs.TabViewMediator;

public abstract class MultiViewMediator<VIEW extends BaseTabView<?>, KEY> extends TabViewMediator<VIEW>
{
  private KEY keyId;

  /**
   * Builds the name as "Mediator" plus the key's toString, so key 42 gives "Mediator42".
   */
  public static <KEY> String getMediatorName(KEY id)
  {
    return "Mediator" + id.toString();
  }

  public MultiViewMediator(KEY id)
  {
    super(getMediatorName(id));
    keyId = id;
  }

  public void viewClosed()
  {
    // The body is the key, so listeners can tell which instance closed.
    sendNotification(getCloseNotification(), keyId, null);
  }

  public void detach()
  {
    getView().removeFromParent();
  }

  public abstract String getCloseNotification();

}
