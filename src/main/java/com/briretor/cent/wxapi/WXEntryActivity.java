/*
 * Forwards each intent it receives, with itself, to a statically registered listener if one is
 * set, then finishes at once; relaunches take the same path.
 */
package com.briretor.cent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXEntryActivity extends Activity {

  public static OnWeixinListener listener = null;

  /**
   * With no listener set, an incoming intent is skipped and the activity still finishes.
   */
  public static void setListener(OnWeixinListener alistener) {
    listener = alistener;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (listener != null) {
      listener.DoHandleIntentForDelphi(getIntent(), this);
    }
    this.finish(); //结束该activity,传递而已
  }

  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    //delphi里面Intent用getIntent来获取
    setIntent(intent);

    if (listener != null) {
      listener.DoHandleIntentForDelphi(getIntent(), this);
    }
    this.finish(); //结束该activity,传递而已
  }

}
