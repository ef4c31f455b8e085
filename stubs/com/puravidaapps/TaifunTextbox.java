// Stand-in for the TaifunTextbox extension: reports the keyboard's action key in a TextBox and sets that key's icon.
package com.puravidaapps;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.TextBox;

public class TaifunTextbox implements Component {
  public TaifunTextbox(ComponentContainer container) {}

  public void StartEnterPressedListener(TextBox textbox) {
    textbox.getView().setOnEditorActionListener((v, actionId, event) -> {
      EnterPressed(textbox);
      return true;
    });
  }

  public void EnterPressed(TextBox textbox) {
    EventDispatcher.dispatchEvent(this, "EnterPressed", textbox);
  }

  /** icon is the key's name: GO, SEARCH, SEND, NEXT or DONE. */
  public void SetSoftKeyboardIconEnter(TextBox textbox, String icon) {
    EditText view = textbox.getView();
    view.setSingleLine();
    view.setImeOptions(switch (icon) {
      case "GO" -> EditorInfo.IME_ACTION_GO;
      case "SEARCH" -> EditorInfo.IME_ACTION_SEARCH;
      case "SEND" -> EditorInfo.IME_ACTION_SEND;
      case "NEXT" -> EditorInfo.IME_ACTION_NEXT;
      default -> EditorInfo.IME_ACTION_DONE;
    });
  }
}
