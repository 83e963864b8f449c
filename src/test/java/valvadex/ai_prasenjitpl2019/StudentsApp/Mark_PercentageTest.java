/*
 * Drives the screen under Robolectric the way a user would: it types into the text boxes' views
 * and clicks buttons, then checks labels, toasts and view state. The last two tests call frame
 * procedures directly by selector to reach the screen's environments and dispatch methods,
 * including the WrongType raised when an argument is rejected.
 */
package valvadex.ai_prasenjitpl2019.StudentsApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Mark_PercentageTest {
  private Intent launch;
  private Mark_Percentage screen;

  @Before
  public void openScreenAsTheLauncherDoes() {
    Application app = RuntimeEnvironment.getApplication();
    // The intent comes from the app's launcher entry, so the first test also confirms that
    // Mark_Percentage is the screen the launcher opens.
    launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    screen = Robolectric.buildActivity(Mark_Percentage.class, launch).setup().get();
  }

  /**
   * Fills the boxes from TextBox1 upward; boxes beyond the given marks keep their current text.
   */
  private void type(String... marks) {
    for (int i = 0; i < marks.length; i++) {
      ((TextView) screen.component("TextBox" + (i + 1)).getView()).setText(marks[i]);
    }
  }

  private void click(String button) {
    // performClick goes through the Button's click listener and EventDispatcher, the same path as
    // a tap.
    screen.component(button).getView().performClick();
  }

  @Test
  public void opensWithItsDesignerProperties() {
    assertEquals(Mark_Percentage.class.getName(), launch.getComponent().getClassName());
    assertEquals("Mark Percentage", screen.getTitle().toString());
    assertEquals("Subject 5", screen.component("Label5").Text());
    TextView markBox = (TextView) screen.component("TextBox5").getView();
    assertEquals("Marks out of 100", markBox.getHint().toString());
    // NumbersOnly(true) sets a decimal number input type.
    assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, markBox.getInputType());
    assertEquals("Calculate", screen.component("Button1").Text());
    assertEquals("0", screen.component("Label9").Text());
    assertEquals(View.GONE, screen.component("BannerAd1").getView().getVisibility());
  }

  @Test
  public void calculateShowsTotalAndPercentage() {
    type("90", "80", "70", "60", "52.5");
    click("Button1");
    assertEquals("352.5", screen.component("Label7").Text());
    assertEquals("70.5", screen.component("Label9").Text());
  }

  @Test
  public void anEmptyMarkShowsTheErrorAndKeepsTheResults() {
    type("90", "80", "70", "60", "50");
    click("Button1");
    // Empties TextBox3 but leaves TextBox4 and TextBox5 at 60 and 50 from the first call.
    type("90", "80", "");
    click("Button1");
    // Double.parseDouble("") fails with the message "empty String", while the labels keep the
    // first click's 350 and 350 / 5 = 70.
    assertEquals("empty String", ShadowToast.getTextOfLatestToast());
    assertEquals("350", screen.component("Label7").Text());
    assertEquals("70", screen.component("Label9").Text());
  }

  @Test
  public void bannerButtonLoadsTheAd() {
    click("banneradsbtn");
    assertEquals(View.VISIBLE, screen.component("BannerAd1").getView().getVisibility());
    assertEquals("Ad", screen.component("BannerAd1").Text());
  }

  @Test
  public void backClosesTheScreen() {
    // Back reaches onBackPressed, which raises BackPressed; the screen's handler calls finish().
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void frameProceduresWorkOnTheScreensEnvironments() throws Throwable {
    Symbol mark = Symbol.valueOf("mark");
    // These calls reach the screen's environments through the frame by selector, as the screen's
    // own procedures do.
    new ModuleMethod(screen.frame, 4, "add-to-form-environment").applyN(mark, 95);
    assertEquals(Boolean.TRUE, new ModuleMethod(screen.frame, 7, "is-bound-in-form-environment").applyN(mark));
    ModuleMethod lookup = new ModuleMethod(screen.frame, 5, "lookup-in-form-environment");
    assertEquals(95, lookup.applyN(mark));
    assertEquals("none", lookup.applyN(Symbol.valueOf("unbound"), "none"));
    try {
      // A String where a Symbol belongs is rejected as argument 1.
      lookup.applyN("mark");
      fail();
    } catch (WrongType e) {
      assertEquals(1, e.number);
    }

    // With subjects set to 4, the same marks give 350 / 4 = 87.5.
    new ModuleMethod(screen.frame, 8, "add-to-global-var-environment").applyN(Symbol.valueOf("subjects"), 4);
    type("90", "80", "70", "60", "50");
    click("Button1");
    assertEquals("87.5", screen.component("Label9").Text());

    new ModuleMethod(screen.frame, 14, "process-exception").applyN(new IllegalStateException("broken"));
    assertEquals("broken", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void frameDispatchesAnEventOnlyToTheComponentBoundToTheName() throws Throwable {
    ModuleMethod dispatchEvent = new ModuleMethod(screen.frame, 15, "dispatchEvent");
    Object adButton = screen.component("banneradsbtn");
    View ad = screen.component("BannerAd1").getView();
    // banneradsbtn is not the component bound to the name Button1, so the dispatch returns false
    // and the ad stays hidden.
    assertEquals(Boolean.FALSE, dispatchEvent.applyN(adButton, "Button1", "Click", new Object[0]));
    assertEquals(View.GONE, ad.getVisibility());
    assertEquals(Boolean.TRUE, dispatchEvent.applyN(adButton, "banneradsbtn", "Click", new Object[0]));
    assertEquals(View.VISIBLE, ad.getVisibility());
    try {
      // A Symbol where the component name string belongs is rejected as argument 2.
      dispatchEvent.applyN(adButton, Symbol.valueOf("banneradsbtn"), "Click", new Object[0]);
      fail();
    } catch (WrongType e) {
      assertEquals(2, e.number);
    }
    ModuleMethod dispatchGenericEvent = new ModuleMethod(screen.frame, 16, "dispatchGenericEvent");
    // No any$Button$Click handler is bound, so the call only returns Values.empty.
    assertSame(Values.empty, dispatchGenericEvent.applyN(adButton, "Click", Boolean.FALSE, new Object[0]));
  }
}
