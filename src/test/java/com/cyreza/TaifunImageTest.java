/*
 * Checks under Robolectric that Defer only queues work. RecordingForm records each event its
 * dispatchEvent receives as a string. The test expects nothing until the main looper is idled,
 * then both events in the order they were posted, each carrying its name and index as arguments.
 */
package com.cyreza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaifunImageTest {
  /** A form with one TaifunImage that records the events it gets. */
  public static class RecordingForm extends Form {
    final List<String> events = new ArrayList<>();
    TaifunImage image;

    @Override
    public void $define() {
      image = new TaifunImage(this);
      // Without this registration, EventDispatcher would never call this form's dispatchEvent for
      // the image's Deferred event.
      EventDispatcher.registerEventForDelegation(this, "TaifunImage1", "Deferred");
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // The leading true or false shows whether the event came from this form's own image, as in
      // "true TaifunImage1.Deferred[first, 1]".
      events.add((component == image) + " " + componentName + "." + eventName + Arrays.toString(args));
      return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    }
  }

  @Test
  public void deferredCallsRunLaterOnTheUiThreadInOrder() {
    RecordingForm form = Robolectric.buildActivity(RecordingForm.class).setup().get();
    form.image.Defer("first", 1);
    form.image.Defer("second", 2);
    // Nothing is recorded yet, because the posted calls wait on the main looper until it is idled.
    assertEquals(List.of(), form.events);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("true TaifunImage1.Deferred[first, 1]", "true TaifunImage1.Deferred[second, 2]"), form.events);
  }
}
