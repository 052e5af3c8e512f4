package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps a widget's update times, each in wall-clock milliseconds, as alarms that send the widget
 * an update broadcast. The times are stored where the widget's onEnabled reads them.
 */
public final class WidgetUpdateScheduler {
   private static SharedPreferences preferences(Context context) {
      return context.getSharedPreferences("InternalHomeWidgetPreferences", Context.MODE_PRIVATE);
   }

   public static void saveScheduledUpdates(Context context, String componentName, List times) {
      String json = new JSONArray(times).toString();
      preferences(context).edit().putString("scheduledUpdates." + componentName, json).apply();
   }

   public static void scheduleUpdates(Context context, String componentName, List times) {
      AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
      Intent intent = updateIntent(context, componentName);
      for (Object time : times) {
         long triggerAt = ((Number) time).longValue();
         alarmManager.set(AlarmManager.RTC, triggerAt, pendingUpdate(context, intent, triggerAt));
      }
   }

   public static void cancelScheduledUpdates(Context context, String componentName) {
      String key = "scheduledUpdates." + componentName;
      SharedPreferences prefs = preferences(context);
      String json = prefs.getString(key, null);
      if (json != null) {
         AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
         Intent intent = updateIntent(context, componentName);
         try {
            JSONArray times = new JSONArray(json);
            for (int index = 0; index < times.length(); ++index) {
               alarmManager.cancel(pendingUpdate(context, intent, times.getLong(index)));
            }
         } catch (JSONException e) {
            // A value that is not a list of times stands for no alarms; the key still goes.
         }
      }

      prefs.edit().remove(key).apply();
   }

   // The update broadcast for all of the component's widgets; their ids are read once per call.
   private static Intent updateIntent(Context context, String componentName) {
      ComponentName component = new ComponentName(context, componentName);
      int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(component);
      return new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
   }

   // The time picks the request code, so each time has its own PendingIntent and cancel finds
   // the one that set made; FLAG_UPDATE_CURRENT brings its widget ids up to date.
   private static PendingIntent pendingUpdate(Context context, Intent intent, long time) {
      return PendingIntent.getBroadcast(context, Long.hashCode(time), intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
   }
}
