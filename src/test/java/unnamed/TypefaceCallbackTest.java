/*
 * Robolectric tests that TypefaceCallback applies a loaded font to a shown TextView once the main
 * looper runs, with the requested weight and italic style, and leaves the view alone when its weak
 * target is cleared first. NATIVE graphics mode gives real Typeface objects whose weight and style
 * can be read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import com.valnorel.valnorel.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TypefaceCallbackTest {
   // The view is shown in a window, so that its posts reach the main looper.
   private TextView shownView() {
      MainActivity activity = Robolectric.setupActivity(MainActivity.class);
      TextView view = new TextView(activity);
      activity.setContentView(view);
      return view;
   }

   @Test
   public void loadedFontIsAppliedWithWeightAndItalic() {
      TextView view = shownView();
      new TypefaceCallback(new TextHelper(view), 700, Typeface.ITALIC).onFontLoaded(Typeface.SERIF);
      // Idling the main looper runs the posted apply step.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(700, view.getTypeface().getWeight());
      assertTrue(view.getTypeface().isItalic());
   }

   @Test
   public void clearedTargetKeepsItsTypeface() {
      TextView view = shownView();
      Typeface before = view.getTypeface();
      TypefaceCallback callback = new TypefaceCallback(new TextHelper(view), 700, Typeface.ITALIC);
      callback.onFontLoaded(Typeface.SERIF);
      // Clearing the weak reference after the font loads but before idling makes the apply step
      // find no target.
      callback.targetRef.clear();
      shadowOf(Looper.getMainLooper()).idle();
      assertSame(before, view.getTypeface());
   }
}
