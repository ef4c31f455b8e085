// Stand-in for the App Inventor component runtime's EventDispatcher: hands a component's event to the screens registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

public final class EventDispatcher {
  private record Delegation(HandlesEventDispatching form, String componentName, String eventName) {}

  private static final List<Delegation> delegations = new ArrayList<>();

  private EventDispatcher() {}

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Delegation d = new Delegation(form, componentName, eventName);
    if (!delegations.contains(d)) {
      delegations.add(d);
    }
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    delegations.remove(new Delegation(form, componentName, eventName));
  }

  static void removeDispatchDelegate(HandlesEventDispatching form) {
    delegations.removeIf(d -> d.form == form);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Asks each screen registered for the event until one handles it, then gives every screen its generic handlers. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Set<HandlesEventDispatching> forms = new LinkedHashSet<>();
    for (Delegation d : new ArrayList<>(delegations)) {
      forms.add(d.form);
      if (!handled && d.eventName.equals(eventName)) {
        handled = asActive(d.form, () -> d.form.dispatchEvent(component, d.componentName, eventName, args));
      }
    }
    for (HandlesEventDispatching form : forms) {
      boolean notHandled = !handled;
      asActive(form, () -> { form.dispatchGenericEvent(component, eventName, notHandled, args); return false; });
    }
    return handled;
  }

  /** While a screen runs its handler it is the active one; the previous one is active again after. */
  private static boolean asActive(HandlesEventDispatching form, BooleanSupplier call) {
    Form previous = Form.activeForm;
    if (form instanceof Form f) {
      Form.activeForm = f;
    }
    try {
      return call.getAsBoolean();
    } finally {
      Form.activeForm = previous;
    }
  }
}
