/*
 * Defer only queues the work: it posts a DeferredCall holding name and index to a Handler on the
 * form's main looper and returns at once. When the UI thread reaches that call, Deferred sends the
 * Deferred event with those two values through EventDispatcher. Calls run in the order they were
 * posted.
 */
package com.cyreza;

import android.os.Handler;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

/** A non-visible component that raises its event later, on the form's UI thread. */
public class TaifunImage implements Component {
  private final Handler androidUIHandler;

  public TaifunImage(Form form) {
    // Because the Handler is bound to the form's main looper, Deferred always runs on the UI
    // thread, even when Defer is called from another thread.
    androidUIHandler = new Handler(form.getMainLooper());
  }

  /** Raises Deferred with this name and index once the UI thread gets to it. */
  public void Defer(String name, int index) {
    androidUIHandler.post(new DeferredCall(this, name, index));
  }

  public void Deferred(String name, int index) {
    EventDispatcher.dispatchEvent(this, "Deferred", name, index);
  }

  /**
   * Defers the call; name and index are fixed when this is built.
   */
  private static class DeferredCall implements Runnable {
    final TaifunImage image;
    final String name;
    final int index;

    DeferredCall(TaifunImage image, String name, int index) {
      this.image = image;
      this.name = name;
      this.index = index;
    }

    @Override
    public void run() {
      image.Deferred(name, index);
    }
  }
}
