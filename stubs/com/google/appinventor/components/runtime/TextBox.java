package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.widget.EditText;

/** Stand-in for the App Inventor runtime's TextBox: one line that the user types into. */
public class TextBox extends AndroidViewComponent {
  public TextBox(Form container) {
    super(container, new EditText(container));
  }

  public void Hint(String hint) {
    view.setHint(hint);
  }

  public void NumbersOnly(boolean numbersOnly) {
    view.setInputType(numbersOnly ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT);
  }
}
