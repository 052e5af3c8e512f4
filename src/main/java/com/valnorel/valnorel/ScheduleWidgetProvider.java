/*
 * Drives a home-screen schedule widget. When the widget is enabled, it reads saved update times
 * from one preferences file, keeps only future ones, and either cancels scheduling or saves and
 * schedules the survivors through WidgetUpdateScheduler. On each update, it reads display strings
 * from a second preferences file and writes the same formatted text into every widget id. The two
 * callbacks share only the context's preferences; neither holds fields.
 */
package com.valnorel.valnorel;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.CollectionUtils;
import unnamed.EmptyItemList;
import unnamed.WidgetUpdateScheduler;

public final class ScheduleWidgetProvider extends AppWidgetProvider {
   @Override
   public final void onEnabled(Context context) {
      super.onEnabled(context);
      String componentName = ScheduleWidgetProvider.class.getName();
      SharedPreferences prefs =
            context.getSharedPreferences("InternalHomeWidgetPreferences", Context.MODE_PRIVATE);
      // The key is the prefix plus this class's full name; a missing entry yields null, so the
      // list stays empty.
      String scheduledJson = prefs.getString("scheduledUpdates." + componentName, null);
      Iterable existingScheduled = EmptyItemList.INSTANCE;
      if (scheduledJson != null) {
         try {
            JSONArray values = new JSONArray(scheduledJson);
            List parsed = new ArrayList();

            for (int index = 0; index < values.length(); ++index) {
               parsed.add(values.getLong(index));
            }

            existingScheduled = CollectionUtils.toList(parsed);
         } catch (JSONException e) {
            existingScheduled = EmptyItemList.INSTANCE;
         }
      }

      long now = System.currentTimeMillis();
      List validScheduled = new ArrayList();

      // Only strictly future times survive; with now = 1000 and stored [900, 1000, 1500], just
      // 1500 is kept.
      for (Object element : existingScheduled) {
         long time = ((Number) element).longValue();
         if (time > now) {
            validScheduled.add(element);
         }
      }

      // Saving the filtered list before scheduling replaces the stored entry, so expired times are
      // not read back on the next enable.
      if (validScheduled.isEmpty()) {
         WidgetUpdateScheduler.cancelScheduledUpdates(context, componentName);
      } else {
         WidgetUpdateScheduler.saveScheduledUpdates(context, componentName, validScheduled);
         WidgetUpdateScheduler.scheduleUpdates(context, componentName, validScheduled);
      }

   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      super.onUpdate(context, appWidgetManager, appWidgetIds);
      // This is a different preferences file from the one onEnabled reads.
      SharedPreferences prefs = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);

      for (int appWidgetId : appWidgetIds) {
         // A new RemoteViews is built per id, but every id receives identical text.
         RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.schedule_widget);
         String title = prefs.getString("widget_title", "Jadwal Ibadah Terdekat");
         // Each null check falls back to the same default as the getString call, so later
         // concatenation never sees null.
         if (title == null) {
            title = "Jadwal Ibadah Terdekat";
         }

         String date = prefs.getString("widget_date", "Belum ada jadwal");
         if (date == null) {
            date = "Belum ada jadwal";
         }

         String time = prefs.getString("widget_time", "");
         if (time == null) {
            time = "";
         }

         String place = prefs.getString("widget_place", "-");
         if (place == null) {
            place = "-";
         }

         String host = prefs.getString("widget_host", "");
         if (host == null) {
            host = "";
         }

         String leader = prefs.getString("widget_leader", "-");
         if (leader == null) {
            leader = "-";
         }

         views.setTextViewText(R.id.widget_title, title);
         String dateText;
         // The time is joined only when non-empty, e.g. date D and time T give "D • T", while an
         // empty time leaves just D.
         if (time.length() == 0) {
            dateText = date;
         } else {
            dateText = date + " • " + time;
         }

         views.setTextViewText(R.id.widget_date, dateText);
         String placeText;
         // The host goes in parentheses only when present, e.g. place P and host H give the pin
         // symbol then "P (H)".
         if (host.length() == 0) {
            placeText = "\ud83d\udccd " + place;
         } else {
            placeText = "\ud83d\udccd " + place + " (" + host + ")";
         }

         views.setTextViewText(R.id.widget_place, placeText);
         String leaderText = "\ud83d\udc64 " + leader;
         views.setTextViewText(R.id.widget_leader, leaderText);
         appWidgetManager.updateAppWidget(appWidgetId, views);
      }

   }
}
