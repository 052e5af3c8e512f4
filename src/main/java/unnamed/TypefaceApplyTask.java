/*
 * Applies one Typeface to a TextHelper's view when run, reaching the target only through a weak
 * reference so that a target cleared before the task runs is skipped.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.ref.WeakReference;

public final class TypefaceApplyTask implements Runnable {
   public final int kind;
   /**
    * Must refer to a TextHelper: run casts what it gets, so any other referent throws
    * ClassCastException.
    */
   public final WeakReference targetRef;
   public final Typeface typeface;

   public TypefaceApplyTask(int kind, WeakReference targetRef, Typeface typeface) {
      this.kind = kind;
      this.targetRef = targetRef;
      this.typeface = typeface;
   }

   @Override
   public final void run() {
      // The target may have been collected between posting and running.
      TextHelper target = (TextHelper) this.targetRef.get();
      if (target != null) {
         target.view.setTypeface(this.typeface);
      }
   }
}
