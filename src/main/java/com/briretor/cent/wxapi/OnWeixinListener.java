/*
 * Declares the callback through which both entry activities hand their received intent onward.
 */
package com.briretor.cent.wxapi;

import android.app.Activity;
import android.content.Intent;

/**
 * Delphi微信接口，接口中通过intent：getIntent()来接收和传递参数
 */

public interface OnWeixinListener {
  public void DoHandleIntentForDelphi(Intent intent, Activity activity);
}
