/*
 * Builds the screen's components, properties and event wiring when the screen is created, and
 * computes the total and percentage of five typed marks. $define first queues every registration
 * in lists and then drains them in a fixed order: global values, then each component together with
 * its first designer thunk, then the after-creation thunks, and last the event registration with
 * EventDispatcher. The form environment maps Symbols to the screen, its components and its
 * handlers. dispatchEvent finds a handler there under the key "component$Event". Any exception a
 * handler throws is caught, logged and shown to the user as a toast.
 */
package valvadex.ai_prasenjitpl2019.StudentsApp;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.BannerAd;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen Mark_Percentage: the marks of five subjects in, their total and percentage out.
 * $define registers the designer thunks and the event handlers as procedures of the frame, then
 * runs them through it.
 */
public class Mark_Percentage extends Form {
  /**
   * Bound to the screen itself in $define and used as the container name of every component, so
   * the component loop finds this screen as each container.
   */
  private static final Symbol SCREEN = Symbol.valueOf("Mark_Percentage");
  private static final Symbol SUBJECTS = Symbol.valueOf("subjects");

  /** The screen that the static designer thunks set properties on; $define sets it. */
  static Mark_Percentage form;

  final Mark_Percentage$frame frame = new Mark_Percentage$frame();
  /**
   * Keys come from Symbol.valueOf: the screen, each component under its name, and each handler
   * under component$Event.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds global values such as subjects, which Button1$Click divides by; it is filled only when
   * the first loop in $define runs the global-var thunks.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Registrations collected during $define and drained at its end in list order. An events entry
   * is [component symbol, event symbol]; a components entry is [container, class, name, init
   * thunk].
   */
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Links the frame to this screen before $define creates any procedure on that frame.
   */
  public Mark_Percentage() {
    frame.$main = this;
  }

  @Override
  public void $define() throws Throwable {
    // Set first, because the static thunks run below reach this screen through form; if more than
    // one screen instance exists, the last one to run $define is the one they act on.
    form = this;
    addToFormEnvironment(SCREEN, this);
    // The thunk is only queued here; its value lands in globalVarEnvironment in the first loop
    // below, before any component exists.
    addToGlobalVars(SUBJECTS, procedure(18));
    addToFormDoAfterCreation(procedure(20));
    addToFormDoAfterCreation(procedure(21));
    // The screen was bound under its own name just above, so dispatchEvent accepts the screen
    // itself as the source of BackPressed.
    defineEvent("Mark_Percentage", "BackPressed", 22);
    defineComponent(Label.class, "Label1", 23);
    defineComponent(TextBox.class, "TextBox1", 25);
    defineComponent(Label.class, "Label2", 27);
    defineComponent(TextBox.class, "TextBox2", 29);
    defineComponent(Label.class, "Label3", 31);
    defineComponent(TextBox.class, "TextBox3", 33);
    defineComponent(Label.class, "Label4", 35);
    defineComponent(TextBox.class, "TextBox4", 37);
    defineComponent(Label.class, "Label5", 39);
    defineComponent(TextBox.class, "TextBox5", 41);
    // The Button1$Click handler takes selector 43, so Button1's own pair of selectors starts at
    // 44.
    defineEvent("Button1", "Click", 43);
    defineComponent(Button.class, "Button1", 44);
    defineComponent(Label.class, "Label6", 46);
    defineComponent(Label.class, "Label7", 48);
    defineComponent(Label.class, "Label8", 50);
    defineComponent(Label.class, "Label9", 52);
    defineComponent(Button.class, "banneradsbtn", 54);
    defineComponent(BannerAd.class, "BannerAd1", 56);
    defineEvent("banneradsbtn", "Click", 58);

    // Global values are evaluated before any component or thunk, so later code can read them.
    for (Object[] var : globalVars) {
      addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
    }
    // Components are built in the order they were defined; each entry names SCREEN as its
    // container, so the container is always this screen.
    for (Object[] entry : components) {
      Object container = lookupInFormEnvironment((Symbol) entry[0]);
      // Reflection needs a public constructor that takes a Form. Any failure here, including an
      // exception thrown inside the constructor (wrapped in InvocationTargetException), propagates
      // out of $define and stops the setup.
      addToFormEnvironment((Symbol) entry[2], ((Class<?>) entry[1]).getConstructor(Form.class).newInstance(container));
      ((ModuleMethod) entry[3]).applyN();
    }
    // Runs procedures 20 and 21 first, then each component's second selector in the order they
    // were queued; by now every component exists.
    for (Object thunk : formDoAfterCreation) {
      ((ModuleMethod) thunk).applyN();
    }
    // Events are registered last, so no handler can be reached while components and properties are
    // still being set up.
    for (Object[] event : events) {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
  }

  /**
   * The selector alone picks which frame procedure runs; the name is left null.
   */
  private ModuleMethod procedure(int selector) {
    return new ModuleMethod(frame, selector, null);
  }

  /**
   * Each component uses two consecutive selectors. For example, Label1 runs 23 right after it is
   * constructed and queues 24 for after creation, and TextBox1 uses 25 and 26; this is why the
   * selectors in $define step by two.
   */
  private void defineComponent(Class<?> type, String name, int initSelector) {
    addToComponents(SCREEN, type, Symbol.valueOf(name), procedure(initSelector));
    addToFormDoAfterCreation(procedure(initSelector + 1));
  }

  /**
   * The key component$Event, e.g. Button1$Click, is the same one lookupHandler later builds from
   * the dispatcher's strings. The event itself is registered under the bare component name.
   */
  private void defineEvent(String componentName, String eventName, int selector) {
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), procedure(selector));
    addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
  }

  /**
   * Returns null for an unbound name. The cast throws ClassCastException for a name bound to
   * something else, such as Mark_Percentage, which is bound to the screen.
   */
  AndroidViewComponent component(String name) {
    return (AndroidViewComponent) lookupInFormEnvironment(Symbol.valueOf(name));
  }

  static Object lambda2() { return 5; }
  /**
   * Each designer thunk sets one property through the static form and returns Values.empty. It
   * needs form to be set and the named component to be bound; otherwise component() gives null and
   * the call throws NullPointerException.
   */
  static Object lambda3() { form.Title("Mark Percentage"); return Values.empty; }
  static Object lambda4() { form.BackgroundColor(0xFFE3F2FD); return Values.empty; }
  static Object lambda5() { form.component("Label1").Text("Subject 1"); return Values.empty; }
  static Object lambda6() { form.component("Label1").FontSize(18); return Values.empty; }
  /**
   * The cast is needed because component() returns AndroidViewComponent, which has no Hint or
   * NumbersOnly.
   */
  static Object lambda7() { ((TextBox) form.component("TextBox1")).Hint("Marks out of 100"); return Values.empty; }
  static Object lambda8() { ((TextBox) form.component("TextBox1")).NumbersOnly(true); return Values.empty; }
  static Object lambda9() { form.component("Label2").Text("Subject 2"); return Values.empty; }
  static Object lambda10() { form.component("Label2").FontSize(18); return Values.empty; }
  static Object lambda11() { ((TextBox) form.component("TextBox2")).Hint("Marks out of 100"); return Values.empty; }
  static Object lambda12() { ((TextBox) form.component("TextBox2")).NumbersOnly(true); return Values.empty; }
  static Object lambda13() { form.component("Label3").Text("Subject 3"); return Values.empty; }
  static Object lambda14() { form.component("Label3").FontSize(18); return Values.empty; }
  static Object lambda15() { ((TextBox) form.component("TextBox3")).Hint("Marks out of 100"); return Values.empty; }
  static Object lambda16() { ((TextBox) form.component("TextBox3")).NumbersOnly(true); return Values.empty; }
  static Object lambda17() { form.component("Label4").Text("Subject 4"); return Values.empty; }
  static Object lambda18() { form.component("Label4").FontSize(18); return Values.empty; }
  static Object lambda19() { ((TextBox) form.component("TextBox4")).Hint("Marks out of 100"); return Values.empty; }
  static Object lambda20() { ((TextBox) form.component("TextBox4")).NumbersOnly(true); return Values.empty; }
  static Object lambda21() { form.component("Label5").Text("Subject 5"); return Values.empty; }
  static Object lambda22() { form.component("Label5").FontSize(18); return Values.empty; }
  static Object lambda23() { ((TextBox) form.component("TextBox5")).Hint("Marks out of 100"); return Values.empty; }
  static Object lambda24() { ((TextBox) form.component("TextBox5")).NumbersOnly(true); return Values.empty; }
  static Object lambda25() { form.component("Button1").Text("Calculate"); return Values.empty; }
  static Object lambda26() { form.component("Button1").BackgroundColor(0xFF81C784); return Values.empty; }
  static Object lambda27() { form.component("Label6").Text("Total"); return Values.empty; }
  static Object lambda28() { form.component("Label6").FontSize(18); return Values.empty; }
  static Object lambda29() { form.component("Label7").Text("0"); return Values.empty; }
  static Object lambda30() { form.component("Label7").FontSize(24); return Values.empty; }
  static Object lambda31() { form.component("Label8").Text("Percentage"); return Values.empty; }
  static Object lambda32() { form.component("Label8").FontSize(18); return Values.empty; }
  static Object lambda33() { form.component("Label9").Text("0"); return Values.empty; }
  static Object lambda34() { form.component("Label9").FontSize(24); return Values.empty; }
  static Object lambda35() { form.component("banneradsbtn").Text("Show Ad"); return Values.empty; }
  static Object lambda36() { form.component("banneradsbtn").BackgroundColor(0xFFFFB74D); return Values.empty; }
  static Object lambda37() { form.component("BannerAd1").BackgroundColor(0xFFB0BEC5); return Values.empty; }
  static Object lambda38() { form.component("BannerAd1").Visible(false); return Values.empty; }

  /** Back closes the screen. */
  public Object Mark_Percentage$BackPressed() {
    finish();
    return Values.empty;
  }

  /** Shows the total of the five marks and their percentage; a mark that is no number throws. */
  public Object Button1$Click() {
    // The boxes are read in order from TextBox1 to TextBox5. A parse failure, e.g. "empty String"
    // for a blank box, happens before either label is written, so both labels keep their last
    // values and runHandler shows the error.
    double total = 0;
    for (int i = 1; i <= 5; i++) {
      total += Double.parseDouble(component("TextBox" + i).Text());
    }
    // Since each mark is out of 100, total divided by subjects is the percentage: 90+80+70+60+52.5
    // = 352.5, and 352.5 / 5 = 70.5. subjects must be a Number; if it is 0, the division gives
    // Infinity or NaN and number() throws.
    double subjects = ((Number) globalVarEnvironment.get(SUBJECTS)).doubleValue();
    component("Label7").Text(number(total));
    component("Label9").Text(number(total / subjects));
    return Values.empty;
  }

  public Object banneradsbtn$Click() {
    ((BannerAd) component("BannerAd1")).LoadAd();
    return Values.empty;
  }

  private static String number(double value) {
    // Rounds half-up to two places, then drops trailing zeros. toPlainString turns the stripped
    // 350.00 into "350" rather than "3.5E+2", and 200/3 shows as "66.67". BigDecimal.valueOf
    // throws NumberFormatException for NaN or Infinity.
    return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // The default is returned only when the name is absent; a name that is bound to null still
    // gives null.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object name, Object initThunk) {
    globalVars.add(new Object[] {name, initThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  /**
   * Rebuilds the same component$Event key that defineEvent bound; gives null when no handler is
   * bound under it.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Runs the handler only when componentName is bound to this very component. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol name = Symbol.valueOf(componentName);
    // EventDispatcher offers the event under every name this screen registered for it. The
    // identity check keeps, say, a click on banneradsbtn from running Button1$Click.
    if (!isBoundInFormEnvironment(name) || lookupInFormEnvironment(name) != component) {
      return false;
    }
    // True only when the handler ran without throwing.
    return runHandler(lookupHandler(componentName, eventName), args);
  }

  /** Runs an any$Type$Event handler, if the screen has one, with the component and the flag first. */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For a Button's Click this looks up any$Button$Click. $define binds no any$ name, so nothing
    // runs unless one was added to the form environment later.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != null) {
      // The handler's arguments become [component, notAlreadyHandled, then the original
      // arguments].
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      runHandler(handler, handlerArgs);
    }
  }

  private boolean runHandler(Object handler, Object[] args) {
    // Every Throwable is caught, so a failing handler never escapes to the dispatcher; false
    // reports the event as not handled.
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable e) {
      processException(e);
      return false;
    }
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("Mark_Percentage", String.valueOf(message));
  }

  /** Logs the exception and shows its message to the user. */
  public void processException(Object ex) {
    androidLogForm(ex);
    // The cast throws ClassCastException when the object is not a Throwable. A Throwable without a
    // message shows the toast text "null".
    sendError(((Throwable) ex).getMessage());
  }

  public void sendError(Object error) {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }
}
