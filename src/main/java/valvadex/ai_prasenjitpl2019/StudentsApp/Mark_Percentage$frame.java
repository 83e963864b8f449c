/*
 * Routes calls made through Kawa ModuleMethod objects to the Mark_Percentage form held in $main,
 * choosing the target by each method's integer selector. For each arity (zero, one, two and four
 * arguments) a matchN method checks the argument types and, on success, stores the arguments, the
 * procedure and the argument count in the CallContext and returns 0. The matching applyN method
 * casts the arguments and calls the form or one of its static lambdas. Calls to void form methods
 * return Values.empty, boolean results come back as Boolean.TRUE or Boolean.FALSE, and selectors
 * not listed here are handed to the ModuleBody superclass.
 */
package valvadex.ai_prasenjitpl2019.StudentsApp;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Mark_Percentage$frame extends ModuleBody {
  /**
   * Form instance that every instance-method case delegates to; each such case dereferences it, so
   * it must be assigned before any of those selectors is applied, or the call fails with a
   * NullPointerException.
   */
  Mark_Percentage $main;

  /**
   * Runs one-argument procedures by selector. Each cast that can fail is wrapped so a mismatch
   * surfaces as a Kawa WrongType naming the Scheme-side procedure and argument position 1, rather
   * than as a bare ClassCastException.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        // The form's result is returned as is, unlike the void cases below, which return
        // Values.empty.
        return this.$main.getSimpleName(arg1);
      case 2: {
        Bundle bundle;
        try {
          bundle = (Bundle) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, arg1);
        }
        this.$main.onCreate(bundle);
        return Values.empty;
      }
      case 3:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // Selector 5 is also handled in apply2, where the two-argument overload of
        // lookupInFormEnvironment is called, so the same procedure works with one or two
        // arguments.
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The primitive boolean is mapped to the shared Boolean constants so Scheme code receives
        // an object it can test.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 12:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        this.$main.sendError(arg1);
        return Values.empty;
      case 14:
        this.$main.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  /**
   * Returns 0 when the call can go ahead, after saving the argument in value1, the procedure in
   * proc and the argument count 1 in pc. On a type mismatch it returns a nonzero code and writes
   * nothing to callContext.
   */
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    switch (moduleMethod.selector) {
      // Selectors 1, 3, 12 and 13 accept any object, since the form methods they reach take a
      // plain Object.
      case 1:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 2:
        if (arg1 instanceof Mark_Percentage) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      case 3:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 5:
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      case 7:
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      case 12:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 13:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 14:
        // Only Throwable instances match for selector 14, even though apply1 passes the value on
        // without a cast.
        if (arg1 instanceof Throwable) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      default:
        return super.match1(moduleMethod, arg1, callContext);
    }
  }

  /**
   * Two-argument counterpart of apply1; only the first argument is ever cast, and a failed cast
   * reports argument position 1.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 8: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 9:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return this.$main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  /**
   * Where a Symbol is required, only the first argument is checked; the second argument is
   * accepted whatever its type. On success pc records the argument count 2.
   */
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 5:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 8:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      // Selectors 9, 11 and 17 pass both arguments through unchecked, matching the untyped
      // parameters used in apply2.
      case 9:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 11:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 17:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
  }

  /**
   * notAlreadyHandled starts false and is changed only in the selector 16 case, where it carries
   * the third argument's truth value.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    boolean notAlreadyHandled = false;
    switch (moduleMethod.selector) {
      case 10:
        // All four arguments reach addToComponents uncast, so no WrongType can arise here.
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      // Each of the four arguments is cast in order, so the first bad one determines which
      // position the WrongType reports; a bad argument 2 is reported even if arguments 3 and 4 are
      // also wrong.
      case 15: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean result is returned as a Boolean constant so the Scheme caller can test it.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 16: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try {
          eventName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        try {
          // Scheme truth: only the Boolean.FALSE constant counts as false, tested by identity, so
          // a value such as Boolean.TRUE, a number or null sets the flag to true.
          if (arg3 != Boolean.FALSE) {
            notAlreadyHandled = true;
          }
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
        }
        Object[] args;
        try {
          // Only this case's fourth argument is type-checked at call time, because match4 does not
          // check it for selector 16.
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Checks the arguments one at a time, storing each value before testing the next, so a failure
   * on a later argument leaves the earlier values in callContext. The codes -786431, -786430,
   * -786429 and -786428 are returned when argument one, two, three or four, respectively, has the
   * wrong type.
   */
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
      // Selector 10 accepts any four objects, as addToComponents casts nothing.
      case 10:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = arg3;
        // Java arrays of any reference element type pass this test, because they are instances of
        // Object[]; a primitive array such as int[] does not.
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 16:
        // Only the first two arguments are checked for selector 16; arguments three and four are
        // stored unchecked.
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        // The third argument is a Scheme truth value, so any object passes.
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }
  }

  /**
   * Runs the zero-argument procedures for selectors 18 through 58. Most call a static lambdaN on
   * the form class, while 19, 22, 43 and 58 call instance methods on $main and therefore need it
   * set.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 18:
        return Mark_Percentage.lambda2();
      case 19:
        // $define returns nothing, so the call reports Values.empty to the caller.
        this.$main.$define();
        return Values.empty;
      case 20:
        return Mark_Percentage.lambda3();
      case 21:
        return Mark_Percentage.lambda4();
      case 22:
        // Event handler methods return their own result object, which is passed back unchanged.
        return this.$main.Mark_Percentage$BackPressed();
      case 23:
        return Mark_Percentage.lambda5();
      case 24:
        return Mark_Percentage.lambda6();
      case 25:
        return Mark_Percentage.lambda7();
      case 26:
        return Mark_Percentage.lambda8();
      case 27:
        return Mark_Percentage.lambda9();
      case 28:
        return Mark_Percentage.lambda10();
      case 29:
        return Mark_Percentage.lambda11();
      case 30:
        return Mark_Percentage.lambda12();
      case 31:
        return Mark_Percentage.lambda13();
      case 32:
        return Mark_Percentage.lambda14();
      case 33:
        return Mark_Percentage.lambda15();
      case 34:
        return Mark_Percentage.lambda16();
      case 35:
        return Mark_Percentage.lambda17();
      case 36:
        return Mark_Percentage.lambda18();
      case 37:
        return Mark_Percentage.lambda19();
      case 38:
        return Mark_Percentage.lambda20();
      case 39:
        return Mark_Percentage.lambda21();
      case 40:
        return Mark_Percentage.lambda22();
      case 41:
        return Mark_Percentage.lambda23();
      case 42:
        return Mark_Percentage.lambda24();
      case 43:
        return this.$main.Button1$Click();
      case 44:
        return Mark_Percentage.lambda25();
      case 45:
        return Mark_Percentage.lambda26();
      case 46:
        return Mark_Percentage.lambda27();
      case 47:
        return Mark_Percentage.lambda28();
      case 48:
        return Mark_Percentage.lambda29();
      case 49:
        return Mark_Percentage.lambda30();
      case 50:
        return Mark_Percentage.lambda31();
      case 51:
        return Mark_Percentage.lambda32();
      case 52:
        return Mark_Percentage.lambda33();
      case 53:
        return Mark_Percentage.lambda34();
      case 54:
        return Mark_Percentage.lambda35();
      case 55:
        return Mark_Percentage.lambda36();
      case 56:
        return Mark_Percentage.lambda37();
      case 57:
        return Mark_Percentage.lambda38();
      case 58:
        return this.$main.banneradsbtn$Click();
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * With no arguments to check, every selector from 18 through 58 matches; each case only records
   * the procedure and an argument count of 0.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 32:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 33:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 34:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 35:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 36:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 37:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 38:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 39:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 40:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 41:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 42:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 43:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 44:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 45:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 46:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 47:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 48:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 49:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 50:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 51:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 52:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 53:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 54:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 55:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 56:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 57:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 58:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        // Selectors outside 18 through 58 are handed to ModuleBody to resolve.
        return super.match0(moduleMethod, callContext);
    }
  }
}
