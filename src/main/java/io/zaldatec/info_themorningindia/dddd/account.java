/*
 * Builds the account screen of an App Inventor app on the Kawa Scheme runtime: run queues the
 * screen's event handlers and events, and $define then turns those queues into registered events,
 * created components, evaluated globals and initialize calls. Most calls reach this class through
 * ModuleMethod objects that pair one shared frame with a selector number. The form environment
 * maps symbols to handlers, components and the form itself, and both event dispatchers read it. In
 * the REPL, run hands registrations straight to the runtime instead of queueing them. BackPressed
 * closes this screen and opens the one named Main.
 */
package io.zaldatec.info_themorningindia.dddd;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The account screen. Only its dispatch frame is known, so Initialize and BackPressed are registered
 * and the other members the frame calls give Values.empty.
 */
public class account extends Form implements Runnable {
  /**
   * Static handle to the screen: run sets it to null and $define sets it to this after the body
   * has run.
   */
  public static account account;
  /**
   * Static, so each constructor call replaces it; $define queues it as the value thunk for
   * *the-null-value*.
   */
  static ModuleMethod nullValueThunk = null;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Queues filled newest first by the add-to methods; $define reverses the components, global vars
   * and after-creation lists before use, but walks the events list as it stands.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * The last constructor argument of each ModuleMethod below packs the allowed argument counts as
   * maximum times 4096 plus minimum.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod account$Initialize;
  public final ModuleMethod account$BackPressed;

  /**
   * Registers the module with Kawa, then gives the shared frame this instance as $main before any
   * procedure is built on it.
   */
  public account() {
    ModuleInfo.register(this);
    account$frame localFrame = new account$frame();
    localFrame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(localFrame, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(localFrame, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(localFrame, 3, addToFormEnvironmentSymbol, 8194);
    // 8193 is 2 × 4096 + 1, so lookup-in-form-environment takes one or two arguments, matching its
    // two overloads; 16388 means exactly four.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 6, isBoundSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(localFrame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(localFrame, 8, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(localFrame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(localFrame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(localFrame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(localFrame, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(localFrame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(localFrame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(localFrame, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(localFrame, 16, lookupHandlerSymbol, 8194);
    nullValueThunk = new ModuleMethod(localFrame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1110867840352132034.scm:615");
    this.$define = new ModuleMethod(localFrame, 18, "$define", 0);
    // Selectors 25 and 26 belong to the two handlers that run binds under account$BackPressed and
    // account$Initialize.
    this.account$BackPressed = new ModuleMethod(localFrame, 25, backPressedMethodSymbol, 0);
    this.account$Initialize = new ModuleMethod(localFrame, 26, initializeMethodSymbol, 0);
  }

  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol backPressedMethodSymbol;
  static final PairWithPosition backPressedLocation;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol initializeMethodSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formSymbol;

  /**
   * Uses Boolean.FALSE as the default, which dispatchGenericEvent reads as no handler; a name
   * bound to FALSE looks the same as an unbound one.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  @Override
  public void run()
  {
    // Output of the body goes to VoidConsumer and is dropped; the caller's consumer is saved so
    // runCleanup can put it back, and any throwable from the body is handed on to runCleanup
    // rather than kept here.
    CallContext ctx = CallContext.getInstance();
    Consumer savedConsumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable thrown;
    try {
      run(ctx);
      thrown = null;
    } catch (Throwable caught) {
      thrown = caught;
    }
    ModuleBody.runCleanup(ctx, thrown, savedConsumer);
  }
  
  public final void run(CallContext $ctx)
  {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    // Fresh per-run state: debug off and two new environments named from the form symbol, so with
    // the symbol account the second is named account-global-vars.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(formSymbol), "-global-vars" });
    this.global$Mnvar$Mnenvironment = 
      Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    account = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    // All four queues start empty here, so entries come only from this run of the body.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Each event takes two steps, its handler binding and then its event registration; outside the
    // REPL the handler goes into this form's environment and the event into the queue that $define
    // registers, while in the REPL both go straight to the runtime's current form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeMethodSymbol, account$Initialize);
    } else {
      addToFormEnvironment(initializeMethodSymbol, account$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "account", "Initialize");
    } else {
      addToEvents(formSymbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedMethodSymbol, account$BackPressed);
    } else {
      addToFormEnvironment(backPressedMethodSymbol, account$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "account", "BackPressed");
    } else {
      addToEvents(formSymbol, backPressedSymbol);
    }
    runtime.initRuntime();
  }

  static Object lambda2()
  {
    return null;
  }

  public Object account$Initialize()
  {
    // setThisForm makes this the runtime's current form; the handler does nothing more and gives
    // Values.empty.
    runtime.setThisForm();
    return Values.empty;
  }
  
  public Object account$BackPressed() throws Throwable
  {
    // Closes this screen first, then opens the screen named Main with backPressedLocation as the
    // location argument; the value of open-another-screen is the handler's result.
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Main"), backPressedLocation, "open another screen");
  }

  // What the members below do is not known; they give Values.empty.
  static Object lambda3() { return Values.empty; }
  static Object lambda4() { return Values.empty; }
  static Object lambda5() { return Values.empty; }
  static Object lambda6() { return Values.empty; }
  static Object lambda7() { return Values.empty; }
  static Object lambda8() { return Values.empty; }
  static Object lambda9() { return Values.empty; }
  static Object lambda10() { return Values.empty; }
  static Object lambda11() { return Values.empty; }
  static Object lambda12() { return Values.empty; }
  static Object lambda13() { return Values.empty; }
  static Object lambda14() { return Values.empty; }
  static Object lambda15() { return Values.empty; }
  static Object lambda16() { return Values.empty; }
  static Object lambda17() { return Values.empty; }
  static Object lambda18() { return Values.empty; }
  static Object lambda19() { return Values.empty; }
  static Object lambda20() { return Values.empty; }
  static Object lambda21() { return Values.empty; }
  static Object lambda22() { return Values.empty; }
  static Object lambda23() { return Values.empty; }
  static Object lambda24() { return Values.empty; }
  static Object lambda25() { return Values.empty; }
  static Object lambda26() { return Values.empty; }
  static Object lambda27() { return Values.empty; }
  static Object lambda28() { return Values.empty; }
  static Object lambda29() { return Values.empty; }
  static Object lambda30() { return Values.empty; }
  static Object lambda31() { return Values.empty; }
  static Object lambda32() { return Values.empty; }
  static Object lambda33() { return Values.empty; }
  static Object lambda34() { return Values.empty; }
  static Object lambda35() { return Values.empty; }
  static Object lambda36() { return Values.empty; }
  static Object lambda37() { return Values.empty; }
  static Object lambda38() { return Values.empty; }
  static Object lambda39() { return Values.empty; }
  static Object lambda40() { return Values.empty; }
  static Object lambda41() { return Values.empty; }
  static Object lambda42() { return Values.empty; }
  public Object Button2$Click() { runtime.setThisForm(); return Values.empty; }
  public Object Button1$Click() { runtime.setThisForm(); return Values.empty; }
  public Object Button3$Click() { runtime.setThisForm(); return Values.empty; }
  public Object Button4$Click() { runtime.setThisForm(); return Values.empty; }
  public Object Notifier2$AfterChoosing(Object arg) { runtime.setThisForm(); return Values.empty; }
  public Object Firebase_DB1$GotValue(Object arg1, Object arg2) { runtime.setThisForm(); return Values.empty; }
  public Object Firebase_DB2$GotValue(Object arg1, Object arg2) { runtime.setThisForm(); return Values.empty; }
  
  /**
   * Throws NullPointerException for null; dispatchGenericEvent builds handler names from it, so a
   * Button gives any$Button$ followed by the event name.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  public void androidLogForm(Object message) {}
  
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(
      Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    // put replaces any earlier binding for the same symbol, so the last add wins; run must have
    // made the environment first or this throws NullPointerException.
    this.form$Mnenvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue)
  {
    // The null check lets lookups made before run return the default instead of throwing.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }
  
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Has no null check, so calling it before run made the environment throws
    // NullPointerException.
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(
      Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  public void addToEvents(Object component$Mnname, Object event$Mnname)
  {
    // Prepends the pair (component . event); since $define does not reverse this list, queueing
    // Initialize and then BackPressed registers BackPressed first.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk)
  {
    // Each entry is a four-item list (container, type, name, init thunk) that $define reads with
    // car, cadr, caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(Object var, Object val$Mnthunk)
  {
    // Entries are (var thunk); the thunk is called only in $define, after every component exists.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    // $define forces these in the order they were added, after the globals and before the
    // component init thunks.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  public void processException(Object ex)
  {
    try
    {
      // Looks up the getMessage member of the throwable and calls it with no arguments, so message
      // is what getMessage returns, possibly null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // The alert title is the YailRuntimeError's own error type, or Runtime Error for any other
      // throwable, and its button reads End Application.
      RuntimeErrorAlert.alert(this,
        message == null ? null : message.toString(), 
        (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    // A handler runs only if the name is bound in this form and the bound object is this very
    // component; the handler is then fetched by its full event name.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (!isBoundInFormEnvironment(registeredObject)) {
      // An unbound name withdraws the delegation for this component and event before returning
      // false.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Compared by reference, so a different object bound under the same name returns false without
    // running anything.
    if (lookupInFormEnvironment(registeredObject) != componentObject) {
      return false;
    }
    Object handler = lookupHandler(registeredComponentName, eventName);
    try
    {
      // The handler gets the event arguments as a Scheme list, and true is returned only when it
      // finishes without throwing.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    }
    catch (PermissionException exception)
    {
      exception.printStackTrace();
      // Only a PermissionNeeded event raised by the form itself goes to the error alert; any other
      // permission failure goes to PermissionDenied with the permission named by the exception.
      if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
        processException(exception);
      } else {
        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      }
      return false;
    }
    catch (Throwable exception)
    {
      // Other throwables are logged, printed and shown through processException, and the method
      // returns false instead of propagating them.
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }
  
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // The name joins any$, the component's class simple name, $ and the event, so a Button firing
    // Click looks up any$Button$Click.
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    if (handler != Boolean.FALSE) {
      try
      {
        // The handler gets the component, then notAlreadyHandled as a Scheme boolean, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
  
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Null names become null strings; an unbound full event name gives Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Failures in the body are shown but do not stop creation, so the steps below use whatever
        // the body managed to queue.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding the form symbol to this lets components whose container is the form find it in the
      // creation loop below.
      account = this;
      addToFormEnvironment(formSymbol, this);
      for (Object o = this.events$Mnto$Mnregister; o != LList.Empty; o = ((Pair)o).getCdr())
      {
        Object event$Mninfo = ((Pair)o).getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, 
          componentName == null ? null : componentName.toString(), 
          eventName == null ? null : eventName.toString());
      }
      try
      {
        // Reversed once into the order of the add-to-components calls and reused by all three
        // component loops.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Prepended before the globals list is reversed, so *the-null-value* is evaluated after
        // every other queued global.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // The container is looked up by symbol, so it must be the form or a component made
          // earlier in this loop; an unbound name gives Boolean.FALSE.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol)lists.car.apply1(component$Mninfo));
          // Builds an instance of the component type with the container as its argument, then
          // stores it both in the field of that name and in the form environment.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol)component$Mnname, component$Mnobject);
        }
        for (Object o = lists.reverse(this.global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object var$Mnval = ((Pair)o).getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each value thunk is called now, in the order the globals were queued, and its result
          // is stored under its symbol.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair)o).getCdr()) {
          misc.force(((Pair)o).getCar());
        }
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // FALSE in the init slot means the component has no init thunk.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // callInitialize comes last, after every init thunk has run, on each object read back
          // from its field by name.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  static
  {
    try
    {
      // readResolve swaps each new symbol for Kawa's shared symbol of that name, so these
      // constants match symbols made elsewhere from the same text.
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      backPressedSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      backPressedMethodSymbol = (SimpleSymbol)new SimpleSymbol("account$BackPressed").readResolve();
      // the position of the block in account.yail is not known
      backPressedLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/account.yail", 0);
      initializeSymbol = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      initializeMethodSymbol = (SimpleSymbol)new SimpleSymbol("account$Initialize").readResolve();
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      formSymbol = (SimpleSymbol)new SimpleSymbol("account").readResolve();
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; the
    // RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees the
    // flow end there.
    throw (T)thrown;
  }
}
