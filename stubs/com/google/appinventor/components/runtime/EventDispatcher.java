package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the App Inventor runtime's EventDispatcher: forms register the component names
 * whose events they handle, and a component's event goes to each form registered for it.
 */
public final class EventDispatcher {
  /** Event name, then each form registered for it, with the component names it registered. */
  private static final Map<String, Map<Form, Set<String>>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, e -> new WeakHashMap<>())
        .computeIfAbsent(form, f -> new LinkedHashSet<>()).add(componentName);
  }

  /** Returns whether a form handled the event under a registered component name. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handledByAny = false;
    // Here every form registered for the event gets it; App Inventor's EventDispatcher delivers
    // only to the component's own form.
    for (Map.Entry<Form, Set<String>> entry : registry.getOrDefault(eventName, Map.of()).entrySet()) {
      boolean handled = false;
      for (String componentName : entry.getValue()) {
        handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
      }
      entry.getKey().dispatchGenericEvent(component, eventName, !handled, args);
      handledByAny |= handled;
    }
    return handledByAny;
  }
}
