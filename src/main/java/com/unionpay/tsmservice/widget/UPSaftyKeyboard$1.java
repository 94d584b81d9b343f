/*
 * Relays handler messages to the keyboard's listeners: 0 reports show, 1 reports hide and then
 * runs a keyboard helper, and 2 stores arg1 as the editor state and reports it.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1
  implements Handler.Callback
{
  final UPSaftyKeyboard keyboard;

  UPSaftyKeyboard$1(UPSaftyKeyboard keyboard)
  {
    this.keyboard = keyboard;
  }

  @Override
  public final boolean handleMessage(Message message)
  {
    boolean bool = true;
    switch (message.what)
    {
    case 0:
      if (this.keyboard.showListener != null)
        this.keyboard.showListener.onShow();
      break;
    case 1:
      if (this.keyboard.hideListener != null)
        this.keyboard.hideListener.onHide();
      UPSaftyKeyboard.access$13300(this.keyboard);
      break;
    case 2:
      if (this.keyboard.editorChangeListener != null)
      {
        // The state is stored only when a change listener exists, so without one arg1 is dropped.
        this.keyboard.editorState = message.arg1;
        this.keyboard.editorChangeListener.onEditorChanged(this.keyboard.editorState);
      }
      break;
    default:
      // Returning false lets the Handler fall back to its own handleMessage.
      bool = false;
    }
    return bool;
  }
}
