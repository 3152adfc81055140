/*
 * Builds a tab that fills itself with a component supplied by a subclass, keeps a mediator typed
 * through an unchecked cast, and can cover its element with the standard loading mask.
 */
package org.valnorex.socle.fmk.ria.ihm.mvc.tabs;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.layout.FillLayout;

import org.puremvc.java.multicore.patterns.mediator.Mediator;

public abstract class ManagedBaseTabView<T extends Mediator> extends BaseTabView<T>
{

  public void setLoadingMask(boolean mask)
  {
    if (mask)
    {
      el().mask(GXT.MESSAGES.loadMask_msg());
    }
    else
    {
      el().unmask();
    }

  }

  @Override
  public void setMediator(Mediator m)
  {
    mediator = (T) m;
  }

  @Override
  public T getMediator()
  {
    return mediator;
  }

  protected T mediator;

  public ManagedBaseTabView(String label)
  {
    super();
    init(label);
  }

  public ManagedBaseTabView()
  {
    super();
    init("");
  }

  private void init(String label)
  {
    setText(label);
    setLayout(new FillLayout());
    // getContent runs during construction, before subclass fields are initialised, so it must not
    // rely on them.
    add(getContent());
  }

  public abstract Component getContent();
}
