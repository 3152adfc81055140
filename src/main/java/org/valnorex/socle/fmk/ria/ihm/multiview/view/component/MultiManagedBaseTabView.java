/*
 * Makes a closable tab view report its closing to its mediator. Enabling closability attaches a
 * Close-event listener that calls the inherited mediator's viewClosed, and disabling removes that
 * listener.
 */
package org.valnorex.socle.fmk.ria.ihm.multiview.view.component;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;

import org.valnorex.socle.fmk.ria.ihm.multiview.view.MultiViewMediator;
import org.valnorex.socle.fmk.ria.ihm.mvc.tabs.ManagedBaseTabView;

public abstract class MultiManagedBaseTabView<T extends MultiViewMediator<?, ?>> extends ManagedBaseTabView<T>
{

  private Listener<BaseEvent> closeListener;

  public void setClosable(boolean close)
  {
    if (close)
    {
      // The listener is built once and reused. Turning closability on and off repeatedly therefore
      // adds and removes the same instance.
      if (closeListener == null)
      {
        closeListener = new Listener<BaseEvent>()
        {

          public void handleEvent(BaseEvent be)
          {
            mediator.viewClosed();
          }
        };
      }
      addListener(Events.Close, closeListener);
      super.setClosable(true);
    }
    else
    {
      removeListener(Events.Close, closeListener);
      super.setClosable(false);
    }
  }
}
