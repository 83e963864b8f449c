/*
 * Wraps a TextView; the component's setters change its text, size, background and visibility.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

/** Stand-in for the App Inventor runtime's visible components: what Button, TextBox and Label share. */
public abstract class AndroidViewComponent implements Component {
  protected final TextView view;

  protected AndroidViewComponent(Form container, TextView view) {
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
