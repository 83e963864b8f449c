package com.cyreza;

import android.os.Handler;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

/** A non-visible component that raises its event later, on the form's UI thread. */
public class TaifunImage implements Component {
  private final Handler androidUIHandler;

  public TaifunImage(Form form) {
    androidUIHandler = new Handler(form.getMainLooper());
  }

  /** Raises Deferred with this name and index once the UI thread gets to it. */
  public void Defer(String name, int index) {
    androidUIHandler.post(new TaifunImage$3(this, name, index));
  }

  public void Deferred(String name, int index) {
    EventDispatcher.dispatchEvent(this, "Deferred", name, index);
  }

  static void access$4000(TaifunImage image, String name, int index) {
    image.Deferred(name, index);
  }
}
