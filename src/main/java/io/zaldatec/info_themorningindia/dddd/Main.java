/*
 * Builds an app screen in two phases. run records a global variable g$type, two list views, a
 * notifier and a button into pending lists, and binds their event handlers in the form
 * environment. In the REPL it adds each of them to the live form straight away instead. $define
 * then walks those lists: it registers events, constructs each component and stores it in its
 * field, evaluates global thunks, applies init thunks and initializes components. Incoming events
 * go through dispatchEvent, which finds a handler named after the component and event in the form
 * environment and applies it, turning failures into alerts. Because run fills the environments and
 * lists that $define reads, run must complete first.
 */
package io.zaldatec.info_themorningindia.dddd;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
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
 * The app's first screen: two lists that open details or Image for the picked text, and a button
 * that opens brain.
 */
public class Main extends Form implements Runnable {
  /**
   * Cleared by run and set to this instance by $define only after run returns, so it is non-null
   * only once the screen has been defined.
   */
  public static Main Main;
  /**
   * Zero-argument thunk, id 17, that $define registers as the value thunk of the *the-null-value*
   * global.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Thunk, id 19, paired with g$type in the global-vars list; it is applied when $define creates
   * the globals.
   */
  static ModuleMethod typeThunkMethod = null;
  /**
   * Init thunks stored as the fourth element of each component entry; $define applies them after
   * all components and globals exist.
   */
  static ModuleMethod listView1ThunkMethod = null;
  static ModuleMethod listView2ThunkMethod = null;
  static ModuleMethod button1ThunkMethod = null;
  // read by Main$frame0 and Main$frame1
  static ModuleMethod typeIsHwMethod = null;
  static ModuleMethod typeIsNotesMethod = null;
  static ModuleMethod typeIsSolvedHwMethod = null;
  static ModuleMethod typeIsAssignmentMethod = null;
  static ModuleMethod typeIsHwMethod2 = null;
  static ModuleMethod typeIsNotesMethod2 = null;
  static ModuleMethod typeIsSolvedHwMethod2 = null;
  static ModuleMethod typeIsAssignmentMethod2 = null;
  /**
   * Debug flag, reset to FALSE at the start of every run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Pending entries of the form (container type name init-thunk). New entries are consed onto the
   * front, so $define reverses the list to restore declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending (component . event) pairs; $define walks them without reversing, so registration
   * happens in reverse add order.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Thunks that $define forces after globals are created, in the order they were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, to each component and to each handler procedure; both event
   * dispatch and container lookup read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the evaluated values of global variables such as g$type, separate from the component and
   * handler bindings.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending (variable value-thunk) pairs, consed onto the front and reversed before evaluation.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers; each carries an id that the frame uses to pick the body. The last
   * constructor argument packs arity as max times 4096 plus min, e.g. 4097 = 1*4096+1 means
   * exactly one argument.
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
  public final ModuleMethod ListView1$AfterPicking;
  public final ModuleMethod ListView2$AfterPicking;
  public final ModuleMethod Button1$Click;
  
  /**
   * Registers the module, then binds every ModuleMethod to one shared frame that points back to
   * this instance. The static thunk fields are overwritten each time an instance is constructed.
   */
  public Main() {
    ModuleInfo.register(this);
    Main$frame localFrame = new Main$frame();
    localFrame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(localFrame, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(localFrame, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(localFrame, 3, addToFormEnvironmentSymbol, 8194);
    // 8193 = 2*4096+1: one or two arguments, matching the lookup with an optional default value.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 6, isBoundSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(localFrame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(localFrame, 8, addToEventsSymbol, 8194);
    // 16388 = 4*4096+4: exactly four arguments, matching the four parts of a component entry.
    this.add$Mnto$Mncomponents = new ModuleMethod(localFrame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(localFrame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(localFrame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(localFrame, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(localFrame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(localFrame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(localFrame, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(localFrame, 16, lookupHandlerSymbol, 8194);
    // An arity of 0 marks a thunk; the source-location property gives error reports a place to
    // point to.
    nullValueThunk = new ModuleMethod(localFrame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1110867840352132034.scm:615");
    this.$define = new ModuleMethod(localFrame, 18, "$define", 0);
    typeThunkMethod = new ModuleMethod(localFrame, 19, null, 0);
    listView1ThunkMethod = new ModuleMethod(localFrame, 20, null, 0);
    // Handler procedure bound under ListView1$AfterPicking, the same name that lookupHandler
    // builds when this event arrives.
    this.ListView1$AfterPicking = new ModuleMethod(localFrame, 21, listView1AfterPickingSymbol, 0);
    typeIsHwMethod = new ModuleMethod(localFrame, 22, null, 0);
    typeIsNotesMethod = new ModuleMethod(localFrame, 23, null, 0);
    typeIsSolvedHwMethod = new ModuleMethod(localFrame, 24, null, 0);
    typeIsAssignmentMethod = new ModuleMethod(localFrame, 25, null, 0);
    listView2ThunkMethod = new ModuleMethod(localFrame, 26, null, 0);
    this.ListView2$AfterPicking = new ModuleMethod(localFrame, 27, listView2AfterPickingSymbol, 0);
    typeIsHwMethod2 = new ModuleMethod(localFrame, 28, null, 0);
    typeIsNotesMethod2 = new ModuleMethod(localFrame, 29, null, 0);
    typeIsSolvedHwMethod2 = new ModuleMethod(localFrame, 30, null, 0);
    typeIsAssignmentMethod2 = new ModuleMethod(localFrame, 31, null, 0);
    button1ThunkMethod = new ModuleMethod(localFrame, 32, null, 0);
    this.Button1$Click = new ModuleMethod(localFrame, 33, button1ClickSymbol, 0);
  }
  
  /**
   * All are filled in the static block below; the symbols are compared by identity when used as
   * environment keys.
   */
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
  static final SimpleSymbol anySymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol elementsFromStringSymbol;
  static final SimpleSymbol selectionSymbol;
  static final SimpleSymbol afterPickingSymbol;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol showAlertSymbol;
  static final SimpleSymbol listView1Symbol;
  static final SimpleSymbol listView2Symbol;
  static final SimpleSymbol notifier1Symbol;
  static final SimpleSymbol button1Symbol;
  static final SimpleSymbol listView1AfterPickingSymbol;
  static final SimpleSymbol listView2AfterPickingSymbol;
  static final SimpleSymbol button1ClickSymbol;
  /**
   * Fully qualified class names; Invoke.make in $define constructs a component from such a name,
   * passing its container.
   */
  static final FString listViewClassName;
  static final FString notifierClassName;
  static final FString buttonClassName;
  /**
   * Source-positioned lists passed with primitive and component calls so errors can point back to
   * a source spot.
   */
  static final PairWithPosition textLocation;
  static final PairWithPosition textAnyLocation;
  static final SimpleSymbol typeSymbol;
  static final PairWithPosition hwLocation;
  static final PairWithPosition notesLocation;
  static final PairWithPosition solvedHwLocation;
  static final PairWithPosition assignmentLocation;
  static final SimpleSymbol selectionVariableSymbol;
  static final PairWithPosition syncingLocation;
  static final PairWithPosition notUpdatedLocation;
  static final PairWithPosition hwLocation2;
  static final PairWithPosition notesLocation2;
  static final PairWithPosition solvedHwLocation2;
  static final PairWithPosition assignmentLocation2;
  static final PairWithPosition syncingLocation2;
  static final PairWithPosition notUpdatedLocation2;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formSymbol;
  // $define sets these fields by component name.
  public ListView ListView1;
  public ListView ListView2;
  public Notifier Notifier1;
  public Button Button1;
  
  /**
   * Returns FALSE, not null, when the name is unbound; dispatchGenericEvent relies on FALSE
   * meaning "no handler".
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Installs VoidConsumer so any values written during run(ctx) are discarded. runCleanup then
   * restores the saved consumer and passes on any throwable caught here.
   */
  @Override
  public void run()
  {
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
  
  /**
   * Resets form state, then records or adds each global, component, handler and event in
   * declaration order, and ends by initializing the runtime. Each step branches on the REPL flag:
   * in the REPL the item is applied to the current form at once, otherwise it is queued for
   * $define.
   */
  public final void run(CallContext $ctx)
  {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after formSymbol: "Main" here, and "Main" + "-global-vars" =
    // "Main-global-vars" below.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(formSymbol), "-global-vars" });
    // The null check guards the toString call; stringAppend of two strings gives a non-null result
    // here.
    this.global$Mnvar$Mnenvironment = 
      Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Main = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the thunk runs at once and g$type gets the current start value; otherwise only
      // the thunk is queued.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(typeSymbol, typeThunk()), $result);
    } else {
      addToGlobalVars(typeSymbol, typeThunkMethod);
    }
    // Each component field is cleared first; $define later fills it by name through SlotSet.
    this.ListView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, listViewClassName, listView1Symbol, listView1ThunkMethod), $result);
    } else {
      addToComponents(formSymbol, listViewClassName, listView1Symbol, listView1ThunkMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers must be bound under their full event name before any event is delivered, because
      // dispatchEvent drops events whose handler is not bound.
      runtime.addToCurrentFormEnvironment(listView1AfterPickingSymbol, ListView1$AfterPicking);
    } else {
      addToFormEnvironment(listView1AfterPickingSymbol, ListView1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ListView1", "AfterPicking");
    } else {
      addToEvents(listView1Symbol, afterPickingSymbol);
    }
    this.ListView2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, listViewClassName, listView2Symbol, listView2ThunkMethod), $result);
    } else {
      addToComponents(formSymbol, listViewClassName, listView2Symbol, listView2ThunkMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(listView2AfterPickingSymbol, ListView2$AfterPicking);
    } else {
      addToFormEnvironment(listView2AfterPickingSymbol, ListView2$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ListView2", "AfterPicking");
    } else {
      addToEvents(listView2Symbol, afterPickingSymbol);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE as the init thunk means the notifier needs no property setup; $define skips FALSE
      // thunks.
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifierClassName, notifier1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(formSymbol, notifierClassName, notifier1Symbol, Boolean.FALSE);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, buttonClassName, button1Symbol, button1ThunkMethod), $result);
    } else {
      addToComponents(formSymbol, buttonClassName, button1Symbol, button1ThunkMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, Button1$Click);
    } else {
      addToFormEnvironment(button1ClickSymbol, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(button1Symbol, clickSymbol);
    }
    // Runs after every registration above, so the runtime starts with all components and handlers
    // recorded.
    runtime.initRuntime();
  }
  
  static Object nullValue()
  {
    return null;
  }
  
  // g$type starts as the value this screen was opened with.
  static Object typeThunk()
  {
    return runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value");
  }
  
  /**
   * Sets ListView1's ElementsFromString to the placeholder text, coercing the value as text; it is
   * meant to run only once the component object exists.
   */
  static Object listView1Thunk()
  {
    return runtime.setAndCoerceProperty$Ex(listView1Symbol, elementsFromStringSymbol, "Syncing Please wait...", textSymbol);
  }
  
  /**
   * Reads ListView1's Selection into a fresh frame and picks one outcome: an alert with the
   * selection, the details screen, the Image screen, or nothing. setThisForm comes first so the
   * runtime calls below act on this form.
   */
  public Object ListView1$AfterPicking() throws Throwable
  {
    runtime.setThisForm();
    Main$frame0 frame = new Main$frame0();
    frame.$Selection = runtime.get$Mnproperty.apply2(listView1Symbol, selectionSymbol);
    // processOrDelayed applies the two frame thunks in order and stops at the first non-FALSE
    // result. If the first check yields FALSE and the second TRUE, the result is TRUE and the
    // selection is shown through Notifier1 instead of opening a screen.
    if (runtime.processOrDelayed$V(new Object[] { frame.selectionIsSyncingMethod, frame.selectionIsNotUpdatedMethod }) != Boolean.FALSE) {
      return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1(frame.$Selection), textLocation);
    }
    // The type tests are tried in order, details before Image, so if both held, only details would
    // be opened.
    if (Main$frame0.typeOpensDetails() != Boolean.FALSE) {
      // Opens the named screen and passes the selected text as its start value.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("details", frame.$Selection), textAnyLocation, "open another screen with start value");
    }
    if (Main$frame0.typeOpensImage() != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Image", frame.$Selection), textAnyLocation, "open another screen with start value");
    }
    // When no check or type test matches, nothing is opened and an empty result is returned.
    return Values.empty;
  }
  
  static Object listView2Thunk()
  {
    return runtime.setAndCoerceProperty$Ex(listView2Symbol, elementsFromStringSymbol, "Syncing Please wait...", textSymbol);
  }
  
  /**
   * Same flow as ListView1$AfterPicking, but it reads ListView2's Selection and uses a separate
   * frame class for its checks and type tests.
   */
  public Object ListView2$AfterPicking() throws Throwable
  {
    runtime.setThisForm();
    Main$frame1 frame = new Main$frame1();
    frame.$Selection = runtime.get$Mnproperty.apply2(listView2Symbol, selectionSymbol);
    if (runtime.processOrDelayed$V(new Object[] { frame.selectionIsSyncingMethod, frame.selectionIsNotUpdatedMethod }) != Boolean.FALSE) {
      return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1(frame.$Selection), textLocation);
    }
    if (Main$frame1.typeOpensDetails() != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("details", frame.$Selection), textAnyLocation, "open another screen with start value");
    }
    if (Main$frame1.typeOpensImage() != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Image", frame.$Selection), textAnyLocation, "open another screen with start value");
    }
    return Values.empty;
  }
  
  /**
   * Sets Button1's Text property to "brain", coerced as text.
   */
  static Object button1Thunk()
  {
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "brain", textSymbol);
  }
  
  /**
   * Opens the brain screen without a start value.
   */
  public Object Button1$Click()
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("brain"), textLocation, "open another screen");
  }
  
  /**
   * Supplies the class name used in generic handler names; a null argument throws
   * NullPointerException from getClass.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  /**
   * Empty body: the log lines that callers format are discarded.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Formats a log line, then binds the name. Binding a name again replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(
      Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * Tolerates an environment that is not yet created and returns the default in that case, as it
   * does for an unbound name.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue)
  {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }
  
  /**
   * Unlike lookupInFormEnvironment, this assumes run has already created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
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
    // Example: ListView1, ListView2 and Button1 events added in that order leave the list as
    // Button1, ListView2, ListView1.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk)
  {
    // The entry order (container type name thunk) is what $define reads back with car, cadr, caddr
    // and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(Object var, Object val$Mnthunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Thunks queued here are forced by $define with misc.force after the globals are set.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Passes the error's text to RetValManager; a null error is sent as null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Calls the exception's getMessage through Kawa's named-part lookup and shows a runtime-error
   * alert with an End Application button. The title is the YailRuntimeError's error type, or
   * "Runtime Error" for any other throwable. Anything thrown while doing this is rethrown
   * unchecked.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this,
        message == null ? null : message.toString(), 
        (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Returns true only when a bound handler ran without throwing. A false result covers an unbound
   * name, an object that is not the one bound under that name, and a handler failure.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // With no binding for the name, the event is unregistered so later ones for this name and
    // event are no longer delegated here.
    if (!isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Identity check: an event from a different object that is registered under the same name is
    // ignored.
    if (lookupInFormEnvironment(registeredObject) != componentObject) {
      return false;
    }
    // Example: "ListView1" and "AfterPicking" give the symbol ListView1$AfterPicking, which run
    // bound to the handler.
    Object handler = lookupHandler(registeredComponentName, eventName);
    try
    {
      // The event arguments become a Scheme list and are applied as the handler's parameters.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    }
    catch (PermissionException exception)
    {
      exception.printStackTrace();
      // A PermissionNeeded event raised by the form itself is shown as an error alert; any other
      // permission failure is passed to PermissionDenied with the missing permission.
      if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
        processException(exception);
      } else {
        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      }
      return false;
    }
    catch (Throwable exception)
    {
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }
  
  /**
   * Builds a handler name from the component's class and the event. Example: a Button and Click
   * give the symbol any$Button$Click. No event is unregistered and no result is returned, unlike
   * dispatchEvent.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    // FALSE from the lookup means no generic handler is bound, so the event is silently skipped.
    if (handler != Boolean.FALSE) {
      try
      {
        // A generic handler receives the component, then the notAlreadyHandled flag as a Scheme
        // boolean, then the event's own arguments.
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
  
  /**
   * Null names become null strings before being joined; an unbound result is FALSE from the
   * one-argument lookup.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  
  /**
   * Runs run, then binds the form and registers events. It then builds components in declaration
   * order, creates globals, forces post-creation thunks, applies init thunks, and finally calls
   * initialize on each component. The later steps depend on the earlier ones: init thunks need
   * component objects and globals, and initialize runs last.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in run is logged and alerted, but definition goes on with whatever run had
        // recorded.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Main = this;
      // Binding the form under "Main" lets container lookups for formSymbol return this form.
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
        // Reversed once and reused by the three loops below, so all of them see declaration order:
        // ListView1, ListView2, Notifier1, Button1.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Consed after g$type, so after the reverse below g$type is created first and
        // *the-null-value* second.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // The container is looked up by its symbol; for every entry here that symbol is "Main",
          // which is bound to this form.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol)lists.car.apply1(component$Mninfo));
          // Constructs the component from its class name, passing the container as the constructor
          // argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the object in the public field with the component's name, then binds it under
          // the same name for event dispatch.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol)component$Mnname, component$Mnobject);
        }
        for (Object o = lists.reverse(this.global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object var$Mnval = ((Pair)o).getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each thunk is applied once and its result stored, so g$type holds the start value read
          // at definition time.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair)o).getCdr()) {
          misc.force(((Pair)o).getCar());
        }
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Entries with FALSE, such as Notifier1, are skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // Reads the component back from its field by name and initializes it, after all thunks
          // have run.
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
  
  /**
   * Creates every symbol, class name and source-positioned list before any instance exists.
   * readResolve replaces each new symbol with the shared interned one, so identity comparisons in
   * the environments match.
   */
  static
  {
    try
    {
      anySymbol = (SimpleSymbol)new SimpleSymbol("any").readResolve();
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
      // "Text" names the component property, while "text" is the coercion type passed to property
      // setters.
      textPropertySymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      elementsFromStringSymbol = (SimpleSymbol)new SimpleSymbol("ElementsFromString").readResolve();
      selectionSymbol = (SimpleSymbol)new SimpleSymbol("Selection").readResolve();
      afterPickingSymbol = (SimpleSymbol)new SimpleSymbol("AfterPicking").readResolve();
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      showAlertSymbol = (SimpleSymbol)new SimpleSymbol("ShowAlert").readResolve();
      listView1Symbol = (SimpleSymbol)new SimpleSymbol("ListView1").readResolve();
      listView2Symbol = (SimpleSymbol)new SimpleSymbol("ListView2").readResolve();
      notifier1Symbol = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
      button1Symbol = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      listView1AfterPickingSymbol = (SimpleSymbol)new SimpleSymbol("ListView1$AfterPicking").readResolve();
      listView2AfterPickingSymbol = (SimpleSymbol)new SimpleSymbol("ListView2$AfterPicking").readResolve();
      button1ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      // Used as the type part of component entries; they must name classes with a constructor that
      // takes the container.
      listViewClassName = new FString("com.google.appinventor.components.runtime.ListView");
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      // type lists of primitive and method calls, tagged with a source position for error reports
      textLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 205020);
      textAnyLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 254658), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 254652);
      // Name of the screen's global variable, bound in the global-var environment.
      typeSymbol = (SimpleSymbol)new SimpleSymbol("g$type").readResolve();
      hwLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 254107), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 254102);
      notesLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 258203), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 258198);
      solvedHwLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 258463), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 258458);
      assignmentLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 254367), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 254362);
      selectionVariableSymbol = (SimpleSymbol)new SimpleSymbol("$Selection").readResolve();
      syncingLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 250171), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 250166);
      notUpdatedLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 250481), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 250476);
      hwLocation2 = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 295067), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 295062);
      notesLocation2 = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 299163), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 299158);
      solvedHwLocation2 = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 299423), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 299418);
      assignmentLocation2 = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 295327), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 295322);
      syncingLocation2 = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 291131), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 291126);
      notUpdatedLocation2 = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 291441), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/Main.yail", 291436);
      // Global name registered by $define with the null-value thunk.
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      // Member name that processException invokes to read an exception's message.
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      // Screen name: the key for the form itself, the container of every component, and the prefix
      // of both environment names.
      formSymbol = (SimpleSymbol)new SimpleSymbol("Main").readResolve();
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  // rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast is unchecked, so the original throwable is thrown unchanged. The RuntimeException
    // return type lets call sites write "throw rethrow$(...)" so that path ends there.
    throw (T)thrown;
  }
}
