/*
 * Robolectric tests of the schedule widget: how it renders the display preferences with and
 * without an entry, and how enabling it turns stored update times into alarms. Each test writes
 * preferences, drives ScheduleWidgetProvider through the shadow widget manager or a direct
 * onReceive, then reads back the rendered TextViews, the shadow alarm list or the internal
 * preferences. The internal file name and key prefix are the ones WidgetUpdateScheduler uses, so
 * the test sees what enabling stored.
 */
package com.valnorel.valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.WidgetUpdateScheduler;

@RunWith(RobolectricTestRunner.class)
public class ScheduleWidgetProviderTest {
   /**
    * Built the way WidgetUpdateScheduler builds it, from the provider's class name, so reads here
    * see what the scheduler wrote.
    */
   private static final String KEY = "scheduledUpdates." + ScheduleWidgetProvider.class.getName();

   private final Application context = RuntimeEnvironment.getApplication();
   private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(this.context));
   /**
    * Holds the texts the widget shows; the widget_ keys written below are the ones it reads.
    */
   private final SharedPreferences display =
         this.context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
   private final SharedPreferences internal =
         this.context.getSharedPreferences("InternalHomeWidgetPreferences", Context.MODE_PRIVATE);

   /**
    * Reads one TextView from the view the shadow inflated for the widget's latest RemoteViews.
    */
   private String text(int widgetId, int viewId) {
      View view = this.widgets.getViewFor(widgetId);
      return ((TextView) view.findViewById(viewId)).getText().toString();
   }

   // The broadcast that a launcher sends when the first widget is placed.
   private List<ShadowAlarmManager.ScheduledAlarm> enableWithStored(String stored) {
      this.internal.edit().putString(KEY, stored).commit();
      // Delivers the enable broadcast straight to a fresh provider, with no widget id extras.
      new ScheduleWidgetProvider().onReceive(this.context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
      return alarms();
   }

   private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
      return shadowOf(this.context.getSystemService(AlarmManager.class)).getScheduledAlarms();
   }

   @Test
   public void updateShowsStoredEntry() {
      this.display.edit().putString("widget_title", "Ibadah Minggu").putString("widget_date", "Mon 5")
            .putString("widget_time", "19:00").putString("widget_place", "Aula")
            .putString("widget_host", "Keluarga B").putString("widget_leader", "Pak A").commit();
      // createWidget runs the provider's update for the new id, so the layout already holds the
      // stored texts.
      int id = this.widgets.createWidget(ScheduleWidgetProvider.class, R.layout.schedule_widget);
      assertEquals("Ibadah Minggu", text(id, R.id.widget_title));
      // Date and time are joined with a bullet, so Mon 5 and 19:00 give one line.
      assertEquals("Mon 5 • 19:00", text(id, R.id.widget_date));
      // Place and host combine as place (host) after the prefix the expected string spells out.
      assertEquals("\ud83d\udccd Aula (Keluarga B)", text(id, R.id.widget_place));
      assertEquals("\ud83d\udc64 Pak A", text(id, R.id.widget_leader));
   }

   @Test
   public void updateWithoutEntryShowsFallbacks() {
      int id = this.widgets.createWidget(ScheduleWidgetProvider.class, R.layout.schedule_widget);
      // With nothing stored, each field falls back to a fixed text, and place and leader show a
      // dash after their prefix.
      assertEquals("Jadwal Ibadah Terdekat", text(id, R.id.widget_title));
      assertEquals("Belum ada jadwal", text(id, R.id.widget_date));
      assertEquals("\ud83d\udccd -", text(id, R.id.widget_place));
      assertEquals("\ud83d\udc64 -", text(id, R.id.widget_leader));
   }

   @Test
   public void enableKeepsFutureTimesAndTheirAlarmUpdatesWidget() {
      int id = this.widgets.createWidget(ScheduleWidgetProvider.class, R.layout.schedule_widget);
      // One hour ahead, so it stays in the future while the test runs, while 1000 ms after the
      // epoch is long past.
      long future = System.currentTimeMillis() + 3_600_000L;
      List<ShadowAlarmManager.ScheduledAlarm> alarms = enableWithStored("[1000, " + future + "]");
      // Only the future time gets an alarm, and only it is written back under KEY, so enabling
      // drops past times from storage too.
      assertEquals(1, alarms.size());
      assertEquals(future, alarms.get(0).triggerAtTime);
      assertEquals("[" + future + "]", this.internal.getString(KEY, null));

      // When the alarm goes off, the system hands its broadcast to the manifest's receiver, and the
      // widget shows what is stored then.
      this.display.edit().putString("widget_title", "Doa Pagi").commit();
      // getSavedIntent gives the intent the alarm's PendingIntent carries; resolving it through
      // the package manager checks that the manifest routes it to this provider.
      Intent sent = shadowOf(alarms.get(0).operation).getSavedIntent();
      ResolveInfo receiver = this.context.getPackageManager().queryBroadcastReceivers(sent, 0).get(0);
      assertEquals(ScheduleWidgetProvider.class.getName(), receiver.activityInfo.name);
      // Handing that broadcast to the provider reruns the update, which now reads the new title.
      new ScheduleWidgetProvider().onReceive(this.context, sent);
      assertEquals("Doa Pagi", text(id, R.id.widget_title));

      // Cancelling rebuilds each PendingIntent from the stored times, so the alarm set above is
      // found and removed, and the key is deleted.
      WidgetUpdateScheduler.cancelScheduledUpdates(this.context, ScheduleWidgetProvider.class.getName());
      assertTrue(alarms().isEmpty());
      assertFalse(this.internal.contains(KEY));
   }

   @Test
   public void enableWithoutFutureTimesLeavesNothing() {
      // Only past times: no alarm is set, and the key is removed rather than left holding an empty
      // list.
      assertTrue(enableWithStored("[1000, 2000]").isEmpty());
      assertFalse(this.internal.contains(KEY));
      // A JSON object instead of an array also counts as no times, even with a far-future number
      // inside.
      assertTrue(enableWithStored("{\"time\": 99999999999999}").isEmpty());
      assertFalse(this.internal.contains(KEY));
   }
}
