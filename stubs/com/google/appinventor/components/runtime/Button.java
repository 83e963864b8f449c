package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor runtime's Button: a tap raises Click. */
public class Button extends AndroidViewComponent {
  public Button(Form container) {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
