/*
 * Robolectric tests check that the login and pay entry activities pass each incoming intent, at
 * creation and on a later new intent, to the listener set statically on their own class, and that
 * they finish even with no listener. A shared recording listener appends the errCode extra and the
 * receiving activity to calls.
 */
package com.briretor.cent.wxapi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EntryActivitiesTest {
  private final List<Object> calls = new ArrayList<>();
  private final OnWeixinListener delphi = (intent, activity) -> {
    // The default 1 differs from both codes sent, so a missing extra shows up as a mismatch.
    calls.add(intent.getIntExtra("errCode", 1));
    calls.add(activity);
  };

  private void assertHandsOnAndFinishes(Class<? extends Activity> cls) {
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(cls, new Intent().putExtra("errCode", -2)).create();
    Activity activity = controller.get();
    assertTrue(activity.isFinishing());
    controller.newIntent(new Intent().putExtra("errCode", 0));
    // Expects two pairs in order, -2 from creation then 0 from newIntent, both from the same
    // instance.
    assertEquals(Arrays.asList(-2, activity, 0, activity), calls);
  }

  @Test
  public void loginAnswerReachesListener() {
    WXEntryActivity.setListener(delphi);
    assertHandsOnAndFinishes(WXEntryActivity.class);
  }

  @Test
  public void payAnswerReachesOnlyPayListener() {
    // A failing login listener shows that pay answers never reach WXEntryActivity's listener.
    WXEntryActivity.setListener((intent, activity) -> fail("login listener called"));
    WXPayEntryActivity.setListener(delphi);
    assertHandsOnAndFinishes(WXPayEntryActivity.class);
  }

  @Test
  public void withoutListenerActivitiesStillFinish() {
    WXEntryActivity.setListener(null);
    WXPayEntryActivity.setListener(null);
    assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
    assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).create().get().isFinishing());
  }
}
