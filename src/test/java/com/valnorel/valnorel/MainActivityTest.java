package com.valnorel.valnorel;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   // The README's start command: Robolectric builds MainActivity from the manifest and starts it.
   @Test
   public void launchReachesResumed() {
      MainActivity activity = Robolectric.setupActivity(MainActivity.class);
      assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(activity, "isResumed"));
   }
}
