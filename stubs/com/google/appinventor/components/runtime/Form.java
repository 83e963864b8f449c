package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for the App Inventor runtime's Form: a screen whose components add their views to one
 * vertical, scrolling layout, then $define() sets it up. The back key raises BackPressed.
 */
public abstract class Form extends Activity implements Component {
  private LinearLayout layout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    ScrollView scrollView = new ScrollView(this);
    scrollView.setFillViewport(true);
    scrollView.addView(layout);
    setContentView(scrollView);
    try {
      $define();
    } catch (Throwable e) {
      throw new IllegalStateException("the screen could not be set up", e);
    }
  }

  void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  @Override
  public void onBackPressed() {
    // Unhandled, the back key leaves this stub's screen open; App Inventor's Form closes the
    // screen when no handler takes BackPressed.
    EventDispatcher.dispatchEvent(this, "BackPressed");
  }

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
