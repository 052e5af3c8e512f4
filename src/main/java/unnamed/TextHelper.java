/*
 * Holds the TextView that TypefaceApplyTask sets a typeface on when run.
 */
package unnamed;

import android.widget.TextView;

public final class TextHelper {
   public final TextView view;

   public TextHelper(TextView view) {
      this.view = view;
   }
}
