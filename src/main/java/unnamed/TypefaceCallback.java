/*
 * Receives a loaded typeface and, if the TextHelper it was created for is still reachable, posts a
 * TypefaceApplyTask to that helper's view with the possibly reweighted typeface. The helper is
 * held only weakly, so a collected helper makes the callback do nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import java.lang.ref.WeakReference;

public final class TypefaceCallback extends CommonHelper {
   public final WeakReference targetRef;
   public final int weight;
   public final int styleFlags;

   public TypefaceCallback(TextHelper target, int weight, int styleFlags) {
      this.targetRef = new WeakReference<>(target);
      this.weight = weight;
      this.styleFlags = styleFlags;
   }

   @Override
   public final void onFontLoaded(Typeface result) {
      TextHelper target = (TextHelper) this.targetRef.get();
      if (target != null) {
         // Weight -1 keeps the loaded typeface. Setting a weight needs API 28, and the ITALIC bit
         // of styleFlags selects italic.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (this.weight != -1) {
               result = Typeface.create(result, this.weight, (this.styleFlags & Typeface.ITALIC) != 0);
            }
         }

         // View.post queues the task on the view's UI thread, and the task receives the same weak
         // reference rather than a strong one.
         target.view.post(new TypefaceApplyTask(0, this.targetRef, result));
      }
   }
}
