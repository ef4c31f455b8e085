/*
 * Builds one App Inventor screen on the Kawa runtime: a search bar with a mic button, a text box
 * and a search button, a progress area, a web viewer, and non-visible helper components. `run`
 * either applies each global, form property, event binding and component at once, or queues it in
 * the instance lists, depending on the runtime's this-is-the-repl flag. `$define` calls `run`,
 * then drains those queues in a fixed order. That order is: event registration, component
 * construction, global variables, form properties, component property thunks, and finally each
 * component's Initialize. Event callbacks arrive through `dispatchEvent`, which finds the matching
 * `Component$Event` procedure in the form environment. The search handlers feed the typed or
 * spoken question into the `p$open` procedure, which loads a URL into `Web_Viewer1`, while the
 * page-load events toggle between the progress area and the viewer.
 */
package io.zaldatec.info_themorningindia.dddd;

import android.net.Uri;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpeechRecognizer;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.jerin.progressbar.InfiniteProgressBars;
import com.puravidaapps.TaifunTextbox;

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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen class extends Form, so the App Inventor runtime treats it as a screen and calls back
 * into `dispatchEvent`, `dispatchGenericEvent` and `$define`. It also implements Runnable so that
 * `run()` can execute the Scheme-style module body with a fresh call context.
 */
public class brain extends Form implements Runnable {
  /**
   * Points to the live screen instance. `run` sets it to null, and `$define` sets it to `this`
   * only after `run` returns, so it is null while the module body is still running.
   */
  public static brain brain;
  /**
   * These static procedure handles are assigned in every constructor call, so each new screen
   * instance overwrites them. Most come in pairs: an `...Init` or `...Handler` procedure is used
   * on the this-is-the-repl path of `run`, and a `...Thunk` procedure is queued on the other path.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * On the repl path this procedure is bound directly as `p$open`. On the queued path
   * `openQuestionThunkMethod` is stored instead, and calling that thunk yields
   * `openQuestionHandlerWithLocationMethod`.
   */
  static ModuleMethod openQuestionHandlerMethod = null;
  static ModuleMethod openQuestionThunkMethod = null;
  static ModuleMethod openQuestionHandlerWithLocationMethod = null;
  /**
   * These fields follow the same pattern as the `p$open` handles, but for `p$Show_Progress?`.
   * `toggleProgressThunkMethod` returns `toggleProgressHandler2Method`, and that handler becomes
   * the bound value once `$define` runs the global-variable thunks.
   */
  static ModuleMethod toggleProgressHandlerMethod = null;
  static ModuleMethod toggleProgressThunkMethod = null;
  static ModuleMethod toggleProgressHandler2Method = null;
  /**
   * A zero-argument procedure wrapped in a Promise and queued by `run`. `$define` forces it after
   * globals are created, so the form-level properties are set only then.
   */
  static ModuleMethod formAfterCreationThunk = null;
  /**
   * Each component has a matching init/thunk pair with identical bodies. The Init variant is
   * passed to `addComponentWithinRepl`, while the Thunk variant is stored in the fourth slot of
   * the queued component entry and is called later by `$define`.
   */
  static ModuleMethod horizontalArrangementInitMethod = null;
  static ModuleMethod horizontalArrangementThunkMethod = null;
  static ModuleMethod button2InitMethod = null;
  static ModuleMethod button2ThunkMethod = null;
  static ModuleMethod textBox1InitMethod = null;
  static ModuleMethod textBox1ThunkMethod = null;
  static ModuleMethod button1InitMethod = null;
  static ModuleMethod button1ThunkMethod = null;
  static ModuleMethod progressInitMethod = null;
  static ModuleMethod progressThunkMethod = null;
  static ModuleMethod proInitMethod = null;
  static ModuleMethod proThunkMethod = null;
  static ModuleMethod webViewerInitMethod = null;
  static ModuleMethod webViewerThunkMethod = null;
  static ModuleMethod infiniteProgressInitMethod = null;
  static ModuleMethod infiniteProgressThunkMethod = null;
  /**
   * Always set to FALSE by `run`, and nothing in this class reads it afterwards.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Queue of four-element lists (container symbol, class name, component symbol, init thunk or
   * FALSE). New entries are consed onto the front, so the list is newest-first until `$define`
   * reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component symbol . event symbol) pairs. `$define` registers each pair with
   * EventDispatcher so that the runtime delivers those events to `dispatchEvent`.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of Promises forced once by `$define`, in the order they were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, event handler names and the form's own symbol to their objects.
   * `dispatchEvent` and `lookupHandler` resolve everything through it, so a component or handler
   * that is not bound here never receives events.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * A separate environment for global variables, named after the form plus "-global-vars". It is
   * filled from the thunks in `global$Mnvars$Mnto$Mncreate`.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the module's own functions and event handlers. The handler objects are
   * stored in the form environment under names such as `Button1$Click`, which is how
   * `lookupHandler` finds them.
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
  public final ModuleMethod brain$Initialize;
  public final ModuleMethod brain$BackPressed;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod ExtendedWebViewer1$OnLoadingFinished;
  public final ModuleMethod ExtendedWebViewer1$OnProgressChanged;
  public final ModuleMethod Speech_Recognizer1$AfterGettingText;
  public final ModuleMethod TaifunTextbox1$EnterPressed;
  
  /**
   * Creates one ModuleMethod per procedure, all sharing a single frame object whose `$main` points
   * back at this screen. Each method carries a selector number (1 to 49), a name or null, and an
   * argument-count code.
   */
  public brain() {
    // Registers this module instance with Kawa's module bookkeeping before any procedure objects
    // are created.
    ModuleInfo.register(this);
    brain$frame localFrame = new brain$frame();
    localFrame.$main = this;
    // The last argument packs the minimum argument count in the low 12 bits and the maximum above
    // them. For example, 4097 = 1 + (1 << 12), which means exactly one argument.
    this.get$Mnsimple$Mnname = new ModuleMethod(localFrame, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(localFrame, 2, androidLogFormSymbol, 4097);
    // 8194 = 2 + (2 << 12), so `add-to-form-environment` takes exactly two arguments, matching
    // `addToFormEnvironment(Symbol, Object)`.
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(localFrame, 3, addToFormEnvironmentSymbol, 8194);
    // 8193 = 1 + (2 << 12), so this lookup accepts one or two arguments, mirroring the two
    // `lookupInFormEnvironment` overloads. The one-argument form defaults to FALSE.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 6, isBoundSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(localFrame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(localFrame, 8, addToEventsSymbol, 8194);
    // 16388 = 4 + (4 << 12), which gives exactly four arguments: container, type, name and init
    // thunk.
    this.add$Mnto$Mncomponents = new ModuleMethod(localFrame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(localFrame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(localFrame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(localFrame, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(localFrame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(localFrame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(localFrame, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(localFrame, 16, lookupHandlerSymbol, 8194);
    // A zero-argument procedure with no name. `$define` queues it as the value thunk for
    // `*the-null-value*`, and `nullValue` returns null.
    nullValueThunk = new ModuleMethod(localFrame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1110867840352132034.scm:615");
    this.$define = new ModuleMethod(localFrame, 18, "$define", 0);
    openQuestionHandlerMethod = new ModuleMethod(localFrame, 19, null, 4097);
    openQuestionHandlerWithLocationMethod = new ModuleMethod(localFrame, 20, null, 4097);
    openQuestionThunkMethod = new ModuleMethod(localFrame, 21, null, 0);
    toggleProgressHandlerMethod = new ModuleMethod(localFrame, 22, null, 4097);
    toggleProgressHandler2Method = new ModuleMethod(localFrame, 23, null, 4097);
    toggleProgressThunkMethod = new ModuleMethod(localFrame, 24, null, 0);
    formAfterCreationThunk = new ModuleMethod(localFrame, 25, null, 0);
    // A code of 0 means no arguments. Form-level and Click events reach these handlers with an
    // empty argument list.
    this.brain$Initialize = new ModuleMethod(localFrame, 26, brainInitializeSymbol, 0);
    this.brain$BackPressed = new ModuleMethod(localFrame, 27, backPressedMethodSymbol, 0);
    horizontalArrangementInitMethod = new ModuleMethod(localFrame, 28, null, 0);
    horizontalArrangementThunkMethod = new ModuleMethod(localFrame, 29, null, 0);
    button2InitMethod = new ModuleMethod(localFrame, 30, null, 0);
    button2ThunkMethod = new ModuleMethod(localFrame, 31, null, 0);
    this.Button2$Click = new ModuleMethod(localFrame, 32, button2ClickSymbol, 0);
    textBox1InitMethod = new ModuleMethod(localFrame, 33, null, 0);
    textBox1ThunkMethod = new ModuleMethod(localFrame, 34, null, 0);
    button1InitMethod = new ModuleMethod(localFrame, 35, null, 0);
    button1ThunkMethod = new ModuleMethod(localFrame, 36, null, 0);
    this.Button1$Click = new ModuleMethod(localFrame, 37, button1ClickSymbol, 0);
    progressInitMethod = new ModuleMethod(localFrame, 38, null, 0);
    progressThunkMethod = new ModuleMethod(localFrame, 39, null, 0);
    proInitMethod = new ModuleMethod(localFrame, 40, null, 0);
    proThunkMethod = new ModuleMethod(localFrame, 41, null, 0);
    webViewerInitMethod = new ModuleMethod(localFrame, 42, null, 0);
    webViewerThunkMethod = new ModuleMethod(localFrame, 43, null, 0);
    infiniteProgressInitMethod = new ModuleMethod(localFrame, 44, null, 0);
    infiniteProgressThunkMethod = new ModuleMethod(localFrame, 45, null, 0);
    // Event handlers that take a single event argument use code 4097, so `dispatchEvent` must pass
    // exactly one element in `args` for these four.
    this.ExtendedWebViewer1$OnLoadingFinished = new ModuleMethod(localFrame, 46, extendedOnLoadingFinishedSymbol, 4097);
    this.ExtendedWebViewer1$OnProgressChanged = new ModuleMethod(localFrame, 47, extendedOnProgressChangedSymbol, 4097);
    this.Speech_Recognizer1$AfterGettingText = new ModuleMethod(localFrame, 48, speechAfterGettingTextSymbol, 4097);
    this.TaifunTextbox1$EnterPressed = new ModuleMethod(localFrame, 49, taifunEnterPressedSymbol, 4097);
  }
  
  /**
   * Interned symbols and literal values built once in the static initializer. Procedures compare
   * and look up by these symbols, so the spelling of each string there has to match the names used
   * by the runtime and in the form environment.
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
  static final SimpleSymbol enterPressedSymbol;
  static final SimpleSymbol taifunEnterPressedSymbol;
  static final SimpleSymbol textSymbol;
  /**
   * Source-position records passed to `callYailPrimitive` and `callComponentMethod` alongside the
   * call. Each one is a list of expected argument-type symbols, such as `text` or `boolean`,
   * tagged with a file offset.
   */
  static final PairWithPosition taifunEnterPressedLocation;
  static final SimpleSymbol booleanSymbol;
  static final PairWithPosition booleanLocation;
  static final PairWithPosition textLocation;
  /**
   * The class names used to instantiate components through `Invoke.make`. The duplicated constants
   * hold the same text: one feeds the repl path and the other the queued path.
   */
  static final FString taifunClassName;
  static final FString taifunClassName2;
  static final SimpleSymbol afterGettingTextSymbol;
  static final SimpleSymbol speechAfterGettingTextSymbol;
  static final SimpleSymbol resultSymbol;
  static final FString speechClassName;
  static final FString speechClassName2;
  static final FString notifierClassName;
  static final FString notifierClassName2;
  static final SimpleSymbol onProgressChangedSymbol;
  static final SimpleSymbol extendedOnProgressChangedSymbol;
  static final SimpleSymbol onLoadingFinishedSymbol;
  static final SimpleSymbol extendedOnLoadingFinishedSymbol;
  static final FString extendedClassName;
  static final FString extendedClassName2;
  static final FString infiniteClassName;
  /**
   * Numeric property values are IntNum rather than Java ints because `setAndCoerceProperty$Ex`
   * coerces Scheme numbers with the `number` type symbol.
   */
  static final IntNum progressColorValue;
  static final SimpleSymbol progressColorSymbol;
  static final FString infiniteClassName2;
  static final FString webViewerClassName;
  static final FString webViewerClassName2;
  static final FString horizontalClassName;
  static final IntNum proBackgroundValue;
  static final FString horizontalClassName2;
  static final FString horizontalClassName3;
  static final IntNum progressBackgroundValue;
  static final FString horizontalClassName4;
  static final SimpleSymbol button1ClickSymbol;
  static final SimpleSymbol hideKeyboardSymbol;
  static final PairWithPosition showAlertLocation;
  static final SimpleSymbol showAlertSymbol;
  static final SimpleSymbol notifier1Symbol;
  static final PairWithPosition booleanLocation2;
  static final PairWithPosition textLocation2;
  static final FString buttonClassName;
  static final IntNum button1WidthValue;
  static final SimpleSymbol fontBoldSymbol;
  static final IntNum button1BackgroundValue;
  static final SimpleSymbol button1Symbol;
  static final FString buttonClassName2;
  static final FString textBoxClassName;
  static final IntNum textBoxColorValue;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol hintSymbol;
  static final IntNum textBoxBackgroundValue;
  static final FString textBoxClassName2;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button2ClickSymbol;
  static final SimpleSymbol getTextSymbol;
  static final SimpleSymbol speechRecognizer1Symbol;
  static final FString buttonClassName3;
  static final SimpleSymbol textPropertySymbol;
  static final IntNum button2WidthValue;
  static final SimpleSymbol fontTypefaceImportSymbol;
  static final IntNum fontSizeValue;
  static final SimpleSymbol fontSizeSymbol;
  static final IntNum button2BackgroundValue;
  static final SimpleSymbol button2Symbol;
  static final FString buttonClassName4;
  static final FString horizontalClassName5;
  static final IntNum fillParentValue;
  static final SimpleSymbol widthSymbol;
  static final IntNum horizontalHeightValue;
  static final SimpleSymbol heightSymbol;
  static final IntNum horizontalBackgroundValue;
  static final SimpleSymbol backgroundColorSymbol;
  static final IntNum alignVerticalValue;
  static final SimpleSymbol alignVerticalSymbol;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalClassName6;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol backPressedMethodSymbol;
  static final PairWithPosition backPressedLocation;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol brainInitializeSymbol;
  static final SimpleSymbol componentSymbol;
  static final PairWithPosition componentLocation;
  static final SimpleSymbol setSoftKeyboardIconEnterSymbol;
  static final PairWithPosition componentLocation2;
  static final SimpleSymbol textBox1Symbol;
  static final SimpleSymbol startEnterPressedListenerSymbol;
  static final SimpleSymbol taifunTextbox1Symbol;
  static final PairWithPosition componentLocation3;
  static final SimpleSymbol proSymbol;
  static final SimpleSymbol styledProgressSymbol;
  static final SimpleSymbol infiniteProgressBars1Symbol;
  static final SimpleSymbol webViewerSymbol;
  static final SimpleSymbol extendedWebViewer1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol showListsAsJsonSymbol;
  static final SimpleSymbol receiveSharedTextSymbol;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol primaryColorDarkSymbol;
  static final SimpleSymbol numberSymbol;
  static final IntNum primaryColorValue;
  static final SimpleSymbol primaryColorSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol appIdSymbol;
  static final SimpleSymbol aboutScreenSymbol;
  static final SimpleSymbol anySymbol;
  static final PairWithPosition equalLocation2;
  static final SimpleSymbol progressSymbol;
  static final SimpleSymbol visibleSymbol;
  static final PairWithPosition equalLocation;
  static final SimpleSymbol logicSymbol;
  static final SimpleSymbol showProgressSymbol;
  static final PairWithPosition goToUrlLocation2;
  static final PairWithPosition joinLocation2;
  static final PairWithPosition goToUrlLocation;
  static final PairWithPosition joinLocation;
  static final SimpleSymbol questionSymbol;
  static final SimpleSymbol goToUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final SimpleSymbol openSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formSymbol;
  /**
   * Each component field is reset to null by `run` and filled by `$define` through `SlotSet`,
   * using the field whose name equals the component symbol. Renaming a field without renaming its
   * symbol would break that assignment.
   */
  public HorizontalArrangement Horizontal_Arrangement1;
  public Button Button1;
  public Button Button2;
  public TextBox TextBox1;
  public HorizontalArrangement progress;
  public HorizontalArrangement pro;
  public WebViewer Web_Viewer1;
  public InfiniteProgressBars InfiniteProgressBars1;
  public ExtendedWebViewer ExtendedWebViewer1;
  public Notifier Notifier1;
  public SpeechRecognizer Speech_Recognizer1;
  public TaifunTextbox TaifunTextbox1;
  
  /**
   * The one-argument form returns FALSE rather than null for a missing name.
   * `dispatchGenericEvent` relies on this when it compares the result with `Boolean.FALSE`.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Runs the module body under the current thread's CallContext. The original consumer is saved
   * and restored around the call.
   */
  @Override
  public void run()
  {
    CallContext ctx = CallContext.getInstance();
    Consumer savedConsumer = ctx.consumer;
    // Swapping in VoidConsumer means every `Values.writeValues(..., $result)` inside `run(ctx)`
    // writes into a sink, so repl-path results go nowhere during this call.
    ctx.consumer = VoidConsumer.instance;
    Throwable thrown;
    try {
      run(ctx);
      thrown = null;
    } catch (Throwable caught) {
      thrown = caught;
    }
    // Restores the saved consumer. If `run(ctx)` threw, the throwable is passed on so it can
    // surface after cleanup.
    ModuleBody.runCleanup(ctx, thrown, savedConsumer);
  }
  
  /**
   * The body either applies each definition right away (when
   * `runtime.$Stthis$Mnis$Mnthe$Mnrepl$St` is not FALSE) or queues it in the instance lists for
   * `$define`. The two branches of every `if` here do the same job along those two paths.
   */
  public final void run(CallContext $ctx)
  {
    Consumer $result = $ctx.consumer;
    // Runs the shared runtime module before the form's state is set up, and again after the lists
    // are emptied.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the `formSymbol` text. `formSymbol` is built in the
    // static block, which runs before any constructor, so it is never null here.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    // Builds the global-vars environment name by appending "-global-vars" to the form name. For a
    // form symbol `brain`, this gives "brain-global-vars".
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(formSymbol), "-global-vars" });
    this.global$Mnvar$Mnenvironment = 
      Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again in `$define` only after `run` returns, so code that runs during
    // the module body sees no screen through this field.
    brain = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    // All four queues start empty on every call to `run`, so calling it a second time on the same
    // instance discards anything queued earlier.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // On the repl path the open procedure is bound in the current form's global environment now.
    // On the other path only a thunk is queued, and its result is bound later by `$define`.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(openSymbol, openQuestionHandlerMethod), $result);
    } else {
      // `p$open` is queued before `p$Show_Progress?`. After `$define` reverses the list, the
      // thunks run in this same order.
      addToGlobalVars(openSymbol, openQuestionThunkMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(showProgressSymbol, toggleProgressHandlerMethod), $result);
    } else {
      addToGlobalVars(showProgressSymbol, toggleProgressThunkMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Repl path: the screen properties are applied at once, and these nine settings duplicate
      // `formAfterCreation`. Any change to one block has to be made in the other as well.
      runtime.setAndCoerceProperty$Ex(formSymbol, aboutScreenSymbol, "This Application is Developed by Example Studio, www.studio.example<!---", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "FoldedPages", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "brain", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
    } else {
      // Queued path: the Promise delays the property settings until `$define` forces it, which
      // happens after every component and global variable exists.
      addToFormDoAfterCreation(new Promise(formAfterCreationThunk));
    }
    // Each event hookup takes two steps. First the handler procedure is bound under its full name
    // (such as `brain$Initialize`), then the component/event pair is registered. Without the
    // binding, `lookupHandler` would find nothing when the event fires.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(brainInitializeSymbol, brain$Initialize);
    } else {
      addToFormEnvironment(brainInitializeSymbol, brain$Initialize);
    }
    // The repl path registers the screen's own Initialize event with EventDispatcher directly. The
    // queued path lets `$define` register it from `events$Mnto$Mnregister`.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "brain", "Initialize");
    } else {
      addToEvents(formSymbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedMethodSymbol, brain$BackPressed);
    } else {
      addToFormEnvironment(backPressedMethodSymbol, brain$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "brain", "BackPressed");
    } else {
      addToEvents(formSymbol, backPressedSymbol);
    }
    // Components are queued with containers before their children: `Horizontal_Arrangement1`
    // before `Button2`, `TextBox1` and `Button1`, and `progress` before `pro`. `$define` looks up
    // each container in the form environment while creating the child, so reordering these blocks
    // would hand a child an unbound container.
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalClassName6, horizontalArrangement1Symbol, horizontalArrangementInitMethod), $result);
    } else {
      // The container here is `formSymbol`. `$define` binds that symbol to the screen itself
      // before creating components, so top-level components attach to the form.
      addToComponents(formSymbol, horizontalClassName5, horizontalArrangement1Symbol, horizontalArrangementThunkMethod);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonClassName4, button2Symbol, button2InitMethod), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, buttonClassName3, button2Symbol, button2ThunkMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickSymbol, Button2$Click);
    } else {
      addToFormEnvironment(button2ClickSymbol, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(button2Symbol, clickSymbol);
    }
    this.TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, textBoxClassName2, textBox1Symbol, textBox1InitMethod), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, textBoxClassName, textBox1Symbol, textBox1ThunkMethod);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonClassName2, button1Symbol, button1InitMethod), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, buttonClassName, button1Symbol, button1ThunkMethod);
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
    this.progress = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // `progress` is a second arrangement placed directly on the form. `pro`, inside it, is later
      // handed to the progress-bar component as the view it draws into.
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalClassName4, progressSymbol, progressInitMethod), $result);
    } else {
      addToComponents(formSymbol, horizontalClassName3, progressSymbol, progressThunkMethod);
    }
    this.pro = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(progressSymbol, horizontalClassName2, proSymbol, proInitMethod), $result);
    } else {
      addToComponents(progressSymbol, horizontalClassName, proSymbol, proThunkMethod);
    }
    // `Web_Viewer1` starts hidden through its init thunk. It becomes visible only when
    // `p$Show_Progress?` is called with a non-true value.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerClassName2, webViewer1Symbol, webViewerInitMethod), $result);
    } else {
      addToComponents(formSymbol, webViewerClassName, webViewer1Symbol, webViewerThunkMethod);
    }
    this.InfiniteProgressBars1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, infiniteClassName2, infiniteProgressBars1Symbol, infiniteProgressInitMethod), $result);
    } else {
      addToComponents(formSymbol, infiniteClassName, infiniteProgressBars1Symbol, infiniteProgressThunkMethod);
    }
    this.ExtendedWebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // These four components get FALSE instead of an init thunk. `$define` skips FALSE when
      // running property thunks, so they are created but no design-time properties are applied to
      // them.
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, extendedClassName2, extendedWebViewer1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(formSymbol, extendedClassName, extendedWebViewer1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(extendedOnLoadingFinishedSymbol, ExtendedWebViewer1$OnLoadingFinished);
    } else {
      addToFormEnvironment(extendedOnLoadingFinishedSymbol, ExtendedWebViewer1$OnLoadingFinished);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnLoadingFinished");
    } else {
      addToEvents(extendedWebViewer1Symbol, onLoadingFinishedSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(extendedOnProgressChangedSymbol, ExtendedWebViewer1$OnProgressChanged);
    } else {
      addToFormEnvironment(extendedOnProgressChangedSymbol, ExtendedWebViewer1$OnProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnProgressChanged");
    } else {
      addToEvents(extendedWebViewer1Symbol, onProgressChangedSymbol);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifierClassName2, notifier1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(formSymbol, notifierClassName, notifier1Symbol, Boolean.FALSE);
    }
    this.Speech_Recognizer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, speechClassName2, speechRecognizer1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(formSymbol, speechClassName, speechRecognizer1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(speechAfterGettingTextSymbol, Speech_Recognizer1$AfterGettingText);
    } else {
      addToFormEnvironment(speechAfterGettingTextSymbol, Speech_Recognizer1$AfterGettingText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Speech_Recognizer1", "AfterGettingText");
    } else {
      addToEvents(speechRecognizer1Symbol, afterGettingTextSymbol);
    }
    this.TaifunTextbox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, taifunClassName2, taifunTextbox1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(formSymbol, taifunClassName, taifunTextbox1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(taifunEnterPressedSymbol, TaifunTextbox1$EnterPressed);
    } else {
      addToFormEnvironment(taifunEnterPressedSymbol, TaifunTextbox1$EnterPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "TaifunTextbox1", "EnterPressed");
    } else {
      addToEvents(taifunTextbox1Symbol, enterPressedSymbol);
    }
    // Runs only after everything above has been applied or queued, so the runtime starts with the
    // full set of definitions in place.
    runtime.initRuntime();
  }
  
  /**
   * Value thunk for `*the-null-value*`. Because it returns null, that global is bound to null.
   */
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * Opens a question page in Web_Viewer1. The argument is URL-encoded and joined after a fixed
   * query prefix, so the question x gives the prefix followed by x encoded.
   */
  static Object openQuestionHandler(Object $Question) throws Throwable
  {
    // an unbound variable is signalled as a runtime error
    if ($Question instanceof Package) {
      $Question = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(questionSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    // The query is URL-encoded before it is joined. For example, "a b" becomes "a%20b", so spaces
    // and reserved characters cannot break the URL passed to `GoToUrl`.
    return runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, 
      LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("https://brainly.in/app/ask?entry=hero&q=", Uri.encode((String) $Question)), joinLocation, "join")), goToUrlLocation);
  }
  
  /**
   * Queued as the value thunk for `p$open`. When `$define` calls it, it returns the handler
   * procedure itself, and that procedure becomes the variable's value.
   */
  static Procedure openQuestionThunk()
  {
    return openQuestionHandlerWithLocationMethod;
  }
  
  /**
   * The same logic as `openQuestionHandler`, used on the queued path. The only difference is the
   * location records passed to the join and GoToUrl calls.
   */
  static Object openQuestionHandlerWithLocation(Object $Question) throws Throwable
  {
    if ($Question instanceof Package) {
      $Question = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(questionSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    return runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, 
      LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("https://brainly.in/app/ask?entry=hero&q=", Uri.encode((String) $Question)), joinLocation2, "join")), goToUrlLocation2);
  }
  
  /**
   * The progress view replaces the viewer when `$Logic` equals true under YAIL `=` comparison. Any
   * other value, including false, shows the viewer and hides the progress area.
   */
  static Object toggleProgressHandler(Object $Logic) throws Throwable
  {
    if ($Logic instanceof Package) {
      $Logic = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(logicSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    // while loading, the progress area replaces the web viewer
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($Logic, Boolean.TRUE), equalLocation, "=") != Boolean.FALSE) {
      // The two views are always set together and opposite to each other, so exactly one of them
      // is visible after each call.
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
      $Logic = runtime.setAndCoerceProperty$Ex(progressSymbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
    } else {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
      $Logic = runtime.setAndCoerceProperty$Ex(progressSymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
    }
    // Returns whatever the last property setter returned, not the input flag.
    return $Logic;
  }
  
  /**
   * Queued as the value thunk for `p$Show_Progress?`. `$define` binds the handler that this thunk
   * returns.
   */
  static Procedure toggleProgressThunk()
  {
    return toggleProgressHandler2Method;
  }
  
  /**
   * The queued-path twin of `toggleProgressHandler`, with the same visibility rule.
   */
  static Object toggleProgressHandler2(Object $Logic) throws Throwable
  {
    if ($Logic instanceof Package) {
      $Logic = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(logicSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($Logic, Boolean.TRUE), equalLocation2, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
      $Logic = runtime.setAndCoerceProperty$Ex(progressSymbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
    } else {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
      $Logic = runtime.setAndCoerceProperty$Ex(progressSymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
    }
    return $Logic;
  }
  
  /**
   * Body of the Promise queued in `run`. It sets the nine screen properties in the same order as
   * the repl branch, and it returns the result of the last setter.
   */
  static Object formAfterCreation()
  {
    runtime.setAndCoerceProperty$Ex(formSymbol, aboutScreenSymbol, "This Application is Developed by Example Studio, www.studio.example<!---", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "FoldedPages", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "brain", textSymbol);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * Screen Initialize handler. It runs after `$define` has created every component, so all the
   * lookups here resolve.
   */
  public Object brain$Initialize()
  {
    runtime.setThisForm();
    // Passes the `Web_Viewer1` component object (not its name) as the `WebViewer` property. That
    // ties `ExtendedWebViewer1` to the visible viewer, whose page events then drive the progress
    // toggle.
    runtime.setAndCoerceProperty$Ex(extendedWebViewer1Symbol, webViewerSymbol, runtime.lookupInCurrentFormEnvironment(webViewer1Symbol), componentSymbol);
    // Gives the progress-bar component the `pro` arrangement to draw into, so the spinner shows
    // inside the `progress` area.
    runtime.callComponentMethod(infiniteProgressBars1Symbol, styledProgressSymbol, LList.list1(runtime.lookupInCurrentFormEnvironment(proSymbol)), componentLocation3);
    // Attaches the text-box helper to `TextBox1`. Without this call, `TaifunTextbox1$EnterPressed`
    // would have nothing to listen on.
    runtime.callComponentMethod(taifunTextbox1Symbol, startEnterPressedListenerSymbol, LList.list1(runtime.lookupInCurrentFormEnvironment(textBox1Symbol)), componentLocation2);
    // Sets the soft keyboard's enter key of `TextBox1` to "SEARCH". The helper component is called
    // a second time, with the same text box.
    return runtime.callComponentMethod(taifunTextbox1Symbol, setSoftKeyboardIconEnterSymbol, LList.list2(runtime.lookupInCurrentFormEnvironment(textBox1Symbol), "SEARCH"), componentLocation);
  }
  
  /**
   * Closes this screen and then opens the screen named "Main", so the back key always returns to
   * that screen.
   */
  public Object brain$BackPressed() throws Throwable
  {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Main"), backPressedLocation, "open another screen");
  }
  
  /**
   * Design-time properties for the top bar. `$define` calls this only on the queued path, after
   * every component exists. `horizontalArrangementThunk` has the same body.
   */
  static Object horizontalArrangementInit()
  {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalBackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParentValue, numberSymbol);
  }
  
  static Object horizontalArrangementThunk()
  {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalBackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParentValue, numberSymbol);
  }
  
  /**
   * Configures `Button2` as an icon button. Its label text "mic" is drawn with the imported icon
   * font, so the label and the typeface must stay together.
   */
  static Object button2Init()
  {
    runtime.setAndCoerceProperty$Ex(button2Symbol, backgroundColorSymbol, button2BackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontTypefaceImportSymbol, "MaterialIcons-Regular.ttf", textSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, fillParentValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, textPropertySymbol, "mic", textSymbol);
  }
  
  static Object button2Thunk()
  {
    runtime.setAndCoerceProperty$Ex(button2Symbol, backgroundColorSymbol, button2BackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontTypefaceImportSymbol, "MaterialIcons-Regular.ttf", textSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, fillParentValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, textPropertySymbol, "mic", textSymbol);
  }
  
  /**
   * Starts speech recognition only. The recognized text arrives later through
   * `Speech_Recognizer1$AfterGettingText`.
   */
  public Object Button2$Click()
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(speechRecognizer1Symbol, getTextSymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Styles the question box and sets its hint. `textBox1Thunk` repeats these four settings for the
   * queued path.
   */
  static Object textBox1Init()
  {
    runtime.setAndCoerceProperty$Ex(textBox1Symbol, backgroundColorSymbol, textBoxBackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(textBox1Symbol, widthSymbol, fillParentValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(textBox1Symbol, hintSymbol, "What is your question?", textSymbol);
    return runtime.setAndCoerceProperty$Ex(textBox1Symbol, textColorSymbol, textBoxColorValue, numberSymbol);
  }
  
  static Object textBox1Thunk()
  {
    runtime.setAndCoerceProperty$Ex(textBox1Symbol, backgroundColorSymbol, textBoxBackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(textBox1Symbol, widthSymbol, fillParentValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(textBox1Symbol, hintSymbol, "What is your question?", textSymbol);
    return runtime.setAndCoerceProperty$Ex(textBox1Symbol, textColorSymbol, textBoxColorValue, numberSymbol);
  }
  
  /**
   * Configures `Button1` like `Button2`, with FontBold added and the label "search".
   */
  static Object button1Init()
  {
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, button1BackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontTypefaceImportSymbol, "MaterialIcons-Regular.ttf", textSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "search", textSymbol);
  }
  
  static Object button1Thunk()
  {
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, button1BackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontTypefaceImportSymbol, "MaterialIcons-Regular.ttf", textSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "search", textSymbol);
  }
  
  /**
   * Searches only when `TextBox1.Text` is non-empty, and otherwise shows an alert. In both cases
   * the keyboard is hidden afterwards.
   */
  public Object Button1$Click() throws Throwable
  {
    runtime.setThisForm();
    // Builds `not(is-text-empty?(TextBox1.Text))`. Anything but FALSE counts as true, so an empty
    // string goes to the alert branch.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime
      .callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.get$Mnproperty.apply2(textBox1Symbol, textPropertySymbol)), textLocation2, "is text empty?")), booleanLocation2, "not") != Boolean.FALSE) {
      // Looks up `p$open` in the global environment at click time, falling back to the null value
      // if it is unbound, and applies it to the current text. Rebinding `p$open` changes this
      // handler's behavior.
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(openSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), 
        runtime.get$Mnproperty.apply2(textBox1Symbol, textPropertySymbol));
    } else {
      // Takes the else branch only when the text is empty.
      runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Need to enter something in textbox"), showAlertLocation);
    }
    // Runs after either branch, so the keyboard is dismissed whether or not a search started.
    return runtime.callComponentMethod(formSymbol, hideKeyboardSymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Styles the `progress` container. Its height and width both use `fillParentValue`, so it takes
   * the same space the viewer fills.
   */
  static Object progressInit()
  {
    runtime.setAndCoerceProperty$Ex(progressSymbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(progressSymbol, backgroundColorSymbol, progressBackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(progressSymbol, heightSymbol, fillParentValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(progressSymbol, widthSymbol, fillParentValue, numberSymbol);
  }
  
  static Object progressThunk()
  {
    runtime.setAndCoerceProperty$Ex(progressSymbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(progressSymbol, backgroundColorSymbol, progressBackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(progressSymbol, heightSymbol, fillParentValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(progressSymbol, widthSymbol, fillParentValue, numberSymbol);
  }
  
  /**
   * Sets only the background of `pro`. Its size and content are left to the progress-bar component
   * that draws into it.
   */
  static Object proInit()
  {
    return runtime.setAndCoerceProperty$Ex(proSymbol, backgroundColorSymbol, proBackgroundValue, numberSymbol);
  }
  
  static Object proThunk()
  {
    return runtime.setAndCoerceProperty$Ex(proSymbol, backgroundColorSymbol, proBackgroundValue, numberSymbol);
  }
  
  /**
   * Starts the viewer hidden. Together with `progress` being visible by default, the progress area
   * shows until the first load finishes.
   */
  static Object webViewerInit()
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  static Object webViewerThunk()
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * Sets the spinner color of the progress-bar component. It is the only design property applied
   * to that component.
   */
  static Object infiniteProgressInit()
  {
    return runtime.setAndCoerceProperty$Ex(infiniteProgressBars1Symbol, progressColorSymbol, progressColorValue, numberSymbol);
  }
  
  static Object infiniteProgressThunk()
  {
    return runtime.setAndCoerceProperty$Ex(infiniteProgressBars1Symbol, progressColorSymbol, progressColorValue, numberSymbol);
  }
  
  /**
   * Fired when a page finishes loading. It hides the progress area and reveals the viewer by
   * calling `p$Show_Progress?` with FALSE. The URL is sanitized but otherwise unused.
   */
  public Object ExtendedWebViewer1$OnLoadingFinished(Object $url) throws Throwable
  {
    runtime.sanitizeComponentData($url);
    runtime.setThisForm();
    return Scheme.applyToArgs.apply2(
      runtime.lookupGlobalVarInCurrentFormEnvironment(showProgressSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE);
  }
  
  /**
   * Fired as a page loads. Passing TRUE keeps the viewer hidden behind the progress area until
   * `OnLoadingFinished` switches it back.
   */
  public Object ExtendedWebViewer1$OnProgressChanged(Object $progress) throws Throwable
  {
    runtime.sanitizeComponentData($progress);
    runtime.setThisForm();
    return Scheme.applyToArgs.apply2(
      runtime.lookupGlobalVarInCurrentFormEnvironment(showProgressSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
  }
  
  /**
   * Passes the recognized text straight to `p$open`. Unlike the typed path, there is no empty-text
   * check here.
   */
  public Object Speech_Recognizer1$AfterGettingText(Object $result) throws Throwable
  {
    Object sanitizedResult = runtime.sanitizeComponentData($result);
    runtime.setThisForm();
    // `p$open` is looked up before the argument check, so it is resolved even when the result
    // turns out to be unbound.
    Object openHandler = runtime.lookupGlobalVarInCurrentFormEnvironment(openSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
    if (sanitizedResult instanceof Package) {
      sanitizedResult = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(resultSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    return Scheme.applyToArgs.apply2(openHandler, sanitizedResult);
  }
  
  /**
   * Keyboard enter handler. It hides the keyboard first, then applies the same empty-text rule as
   * `Button1$Click`. The `$component` argument is sanitized but not used.
   */
  public Object TaifunTextbox1$EnterPressed(Object $component) throws Throwable
  {
    runtime.sanitizeComponentData($component);
    runtime.setThisForm();
    runtime.callComponentMethod(formSymbol, hideKeyboardSymbol, LList.Empty, LList.Empty);
    // A single expression: a non-empty `TextBox1.Text` is passed to `p$open`, while empty text
    // shows the alert. The alert uses its own location record.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime
      .callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.get$Mnproperty.apply2(textBox1Symbol, textPropertySymbol)), textLocation, "is text empty?")), booleanLocation, "not") != Boolean.FALSE ? 
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(openSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.get$Mnproperty.apply2(textBox1Symbol, textPropertySymbol)) : runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Need to enter something in textbox"), taifunEnterPressedLocation);
  }
  
  /**
   * Used by `dispatchGenericEvent` to build handler names. A Button component yields "Button".
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  /**
   * The body is empty, so the messages built by the environment helpers and the dispatch error
   * paths are formatted and then dropped.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Binds a name in the form environment, replacing any earlier binding for the same symbol.
   * `dispatchEvent` compares against the latest value stored.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(
      Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * Returns the default when the environment is not yet created or the name is unbound. This lets
   * lookups before `run` sets up the environment return the default instead of failing.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue)
  {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }
  
  /**
   * Used by `dispatchEvent` to tell unknown component names apart from known ones whose bound
   * object differs.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }
  
  /**
   * The global counterpart of `addToFormEnvironment`. `$define` uses it to store each global's
   * computed value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(
      Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Prepends, so the last event queued comes first. `$define` walks this list without reversing
   * it, so events are registered in reverse queue order.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }
  
  /**
   * Prepends a four-element list. `$define` reverses the queue so that containers are created
   * before the children queued after them.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Prepends a (name thunk) pair. `$define` reverses the list before evaluating, so globals are
   * computed in queue order.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Prepends. `$define` reverses the list before forcing, so the Promises run in the order they
   * were added.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Converts the error to a string before handing it on, and passes null through unchanged.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Shows a runtime-error dialog with the exception's message. A YailRuntimeError supplies its own
   * error type as the title, and any other throwable is titled "Runtime Error".
   */
  public void processException(Object ex)
  {
    try
    {
      // Calls `getMessage` through Kawa's named-part lookup, so this works on any throwable passed
      // as a plain Object.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this,
        message == null ? null : message.toString(), 
        (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared$)
    {
      // Rethrows anything thrown while building the alert, unchecked, to satisfy the signature
      // with no throws clause.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Entry point for every registered component event. It returns true only when a handler ran
   * without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    // Component names are matched as symbols, the same interned kind the form environment is keyed
    // by.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // A name that is no longer bound is unregistered so the runtime stops sending its events, and
    // the event is reported as unhandled.
    if (!isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Identity check. A bound name only counts when it refers to this exact component object, so
    // events from another object with the same name are ignored.
    if (lookupInFormEnvironment(registeredObject) != componentObject) {
      return false;
    }
    // The handler name joins component and event. For example, "Button1" with "Click" becomes
    // `Button1$Click`, the symbol `run` bound to `Button1$Click`.
    Object handler = lookupHandler(registeredComponentName, eventName);
    try
    {
      // The event arguments become a Scheme list. For `Speech_Recognizer1`, `AfterGettingText`
      // receives one element, matching its arity code 4097.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    }
    catch (PermissionException exception)
    {
      exception.printStackTrace();
      // A `PermissionNeeded` event raised by the screen itself is shown as an error dialog. Any
      // other permission failure is routed to `PermissionDenied` with the permission that was
      // needed.
      if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
        processException(exception);
      } else {
        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      }
      return false;
    }
    catch (Throwable exception)
    {
      // Any other failure is logged, printed and shown through `processException`. The event still
      // counts as unhandled.
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }
  
  /**
   * Handles events for any component of a class. A handler gets the component, the
   * notAlreadyHandled flag as a Boolean, and the event arguments.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Builds a name of the form `any$<SimpleClassName>$<Event>`. For example, a Button's Click
    // gives `any$Button$Click`.
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    // An unbound name comes back as FALSE from the one-argument lookup, and in that case the event
    // is silently ignored.
    if (handler != Boolean.FALSE) {
      try
      {
        // Prepends the component and the flag to the event arguments. A two-argument event
        // therefore arrives as four arguments.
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
   * Resolves an event handler through `EventDispatcher.makeFullEventName` and the form
   * environment. It returns FALSE when no handler is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  
  /**
   * Builds the screen. It runs the module body, then turns the queued definitions into live
   * objects in an order where each step depends on the ones before it.
   */
  @Override
  public void $define()
  {
    try
    {
      // Sets Scheme as the default language so the Kawa calls below behave with Scheme semantics.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in the module body is reported but does not stop the steps below, so `$define`
        // continues with whatever was queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Publishes the screen instance once the body has run.
      brain = this;
      // Binding the form's own symbol lets `dispatchEvent` match events fired by the screen
      // itself. It also lets components whose container is `formSymbol` find their parent.
      addToFormEnvironment(formSymbol, this);
      // Registers every queued (component . event) pair. This happens before components exist, so
      // a name is registered as text only.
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
        // Reversal restores queue order. For example, `Horizontal_Arrangement1` is created before
        // `Button2`, whose container lookup needs it.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after `run`, so after reversal `*the-null-value*` is the last global computed.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // The container is resolved from the form environment at creation time, which is why
          // containers must be queued earlier.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol)lists.car.apply1(component$Mninfo));
          // Instantiates the component class named by the stored string, with the container as the
          // constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          
          // Stores the new object in the field whose name matches the component symbol. For
          // example, `Button1` is set from the `Button1` entry.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol)component$Mnname, component$Mnobject);
        }
        // Calls each value thunk once and binds the result. `p$open` and `p$Show_Progress?` end up
        // bound to the handler procedures that their thunks return.
        for (Object o = lists.reverse(this.global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object var$Mnval = ((Pair)o).getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        // Forces the queued Promises after globals exist. On the queued path, this applies the
        // screen properties from `formAfterCreation`.
        for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair)o).getCdr()) {
          misc.force(((Pair)o).getCar());
        }
        // Runs each component's design-property thunk in creation order.
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Entries queued with FALSE have no thunk and are skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        // Calls Initialize on each component last, after every property and global is in place,
        // reading each object back from its field.
        for (Object o = components; o != LList.Empty; o = ((Pair)o).getCdr())
        {
          Object component$Mninfo = ((Pair)o).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      }
      catch (YailRuntimeError exception)
      {
        // Only YailRuntimeError is shown as a dialog here. Other throwables from these steps
        // propagate to the outer catch and are rethrown unchecked.
        processException(exception);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Joins the names of several symbols into one interned symbol. For example, symbols `a` and `b`
   * give `ab`, and no arguments give the symbol for the empty string joined from an empty list.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray)
  {
    try
    {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      // Collects each symbol's name onto the front of `names`, so the list is built in reverse.
      for (Object o = symbols; o != LList.Empty; )
      {
        Pair pair = (Pair)o;
        o = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }
      // Reversing in place restores argument order before `string-append` joins the names.
      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Builds every interned symbol, literal string and number used by the procedures above. It runs
   * once per class load, before any constructor.
   */
  static
  {
    try
    {
      // `readResolve` returns the shared interned symbol for the name, so these compare identical
      // to symbols created from the same text elsewhere, such as in `dispatchEvent`.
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
      enterPressedSymbol = (SimpleSymbol)new SimpleSymbol("EnterPressed").readResolve();
      taifunEnterPressedSymbol = (SimpleSymbol)new SimpleSymbol("TaifunTextbox1$EnterPressed").readResolve();
      textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Location records pair the expected argument types with a file and offset. They are passed
      // to runtime calls for error reporting and do not affect results.
      taifunEnterPressedLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 639409);
      booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      booleanLocation = PairWithPosition.make(booleanSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 639219);
      textLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 639192);
      // Class names must match loadable classes exactly, because `Invoke.make` instantiates
      // components from these strings.
      taifunClassName = new FString("com.puravidaapps.TaifunTextbox");
      taifunClassName2 = new FString("com.puravidaapps.TaifunTextbox");
      afterGettingTextSymbol = (SimpleSymbol)new SimpleSymbol("AfterGettingText").readResolve();
      speechAfterGettingTextSymbol = (SimpleSymbol)new SimpleSymbol("Speech_Recognizer1$AfterGettingText").readResolve();
      resultSymbol = (SimpleSymbol)new SimpleSymbol("$result").readResolve();
      speechClassName = new FString("com.google.appinventor.components.runtime.SpeechRecognizer");
      speechClassName2 = new FString("com.google.appinventor.components.runtime.SpeechRecognizer");
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierClassName2 = new FString("com.google.appinventor.components.runtime.Notifier");
      onProgressChangedSymbol = (SimpleSymbol)new SimpleSymbol("OnProgressChanged").readResolve();
      extendedOnProgressChangedSymbol = (SimpleSymbol)new SimpleSymbol("ExtendedWebViewer1$OnProgressChanged").readResolve();
      onLoadingFinishedSymbol = (SimpleSymbol)new SimpleSymbol("OnLoadingFinished").readResolve();
      extendedOnLoadingFinishedSymbol = (SimpleSymbol)new SimpleSymbol("ExtendedWebViewer1$OnLoadingFinished").readResolve();
      extendedClassName = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      extendedClassName2 = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      infiniteClassName = new FString("com.jerin.progressbar.InfiniteProgressBars");
      // The two-word form with a zero upper word keeps the value positive, treating the lower word
      // as unsigned, so it exceeds the signed int range.
      progressColorValue = IntNum.make(new int[] { -14575885, 0 });
      progressColorSymbol = (SimpleSymbol)new SimpleSymbol("ProgressColor").readResolve();
      infiniteClassName2 = new FString("com.jerin.progressbar.InfiniteProgressBars");
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      webViewerClassName2 = new FString("com.google.appinventor.components.runtime.WebViewer");
      horizontalClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      proBackgroundValue = IntNum.make(16777215);
      horizontalClassName2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalClassName3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      progressBackgroundValue = IntNum.make(16777215);
      horizontalClassName4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      button1ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      hideKeyboardSymbol = (SimpleSymbol)new SimpleSymbol("HideKeyboard").readResolve();
      showAlertLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 369004);
      showAlertSymbol = (SimpleSymbol)new SimpleSymbol("ShowAlert").readResolve();
      notifier1Symbol = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
      booleanLocation2 = PairWithPosition.make(booleanSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 368814);
      textLocation2 = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 368787);
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      button1WidthValue = IntNum.make(-1020);
      fontBoldSymbol = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      button1BackgroundValue = IntNum.make(16777215);
      button1Symbol = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      buttonClassName2 = new FString("com.google.appinventor.components.runtime.Button");
      textBoxClassName = new FString("com.google.appinventor.components.runtime.TextBox");
      textBoxColorValue = IntNum.make(new int[] { -14575885, 0 });
      textColorSymbol = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      hintSymbol = (SimpleSymbol)new SimpleSymbol("Hint").readResolve();
      textBoxBackgroundValue = IntNum.make(new int[] { -1, 0 });
      textBoxClassName2 = new FString("com.google.appinventor.components.runtime.TextBox");
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      button2ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button2$Click").readResolve();
      getTextSymbol = (SimpleSymbol)new SimpleSymbol("GetText").readResolve();
      speechRecognizer1Symbol = (SimpleSymbol)new SimpleSymbol("Speech_Recognizer1").readResolve();
      buttonClassName3 = new FString("com.google.appinventor.components.runtime.Button");
      textPropertySymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      button2WidthValue = IntNum.make(-1020);
      fontTypefaceImportSymbol = (SimpleSymbol)new SimpleSymbol("FontTypefaceImport").readResolve();
      fontSizeValue = IntNum.make(30);
      fontSizeSymbol = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      button2BackgroundValue = IntNum.make(16777215);
      button2Symbol = (SimpleSymbol)new SimpleSymbol("Button2").readResolve();
      buttonClassName4 = new FString("com.google.appinventor.components.runtime.Button");
      horizontalClassName5 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      fillParentValue = IntNum.make(-2);
      widthSymbol = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      horizontalHeightValue = IntNum.make(-1010);
      heightSymbol = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      horizontalBackgroundValue = IntNum.make(new int[] { -14575885, 0 });
      backgroundColorSymbol = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      alignVerticalValue = IntNum.make(2);
      alignVerticalSymbol = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      horizontalArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontalClassName6 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      backPressedSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      backPressedMethodSymbol = (SimpleSymbol)new SimpleSymbol("brain$BackPressed").readResolve();
      backPressedLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 106664);
      initializeSymbol = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      brainInitializeSymbol = (SimpleSymbol)new SimpleSymbol("brain$Initialize").readResolve();
      componentSymbol = (SimpleSymbol)new SimpleSymbol("component").readResolve();
      componentLocation = PairWithPosition.make(componentSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 98779), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 98768);
      setSoftKeyboardIconEnterSymbol = (SimpleSymbol)new SimpleSymbol("SetSoftKeyboardIconEnter").readResolve();
      componentLocation2 = PairWithPosition.make(componentSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 98634);
      textBox1Symbol = (SimpleSymbol)new SimpleSymbol("TextBox1").readResolve();
      startEnterPressedListenerSymbol = (SimpleSymbol)new SimpleSymbol("StartEnterPressedListener").readResolve();
      taifunTextbox1Symbol = (SimpleSymbol)new SimpleSymbol("TaifunTextbox1").readResolve();
      componentLocation3 = PairWithPosition.make(componentSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 98509);
      proSymbol = (SimpleSymbol)new SimpleSymbol("pro").readResolve();
      styledProgressSymbol = (SimpleSymbol)new SimpleSymbol("StyledProgress").readResolve();
      infiniteProgressBars1Symbol = (SimpleSymbol)new SimpleSymbol("InfiniteProgressBars1").readResolve();
      webViewerSymbol = (SimpleSymbol)new SimpleSymbol("WebViewer").readResolve();
      extendedWebViewer1Symbol = (SimpleSymbol)new SimpleSymbol("ExtendedWebViewer1").readResolve();
      titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      showListsAsJsonSymbol = (SimpleSymbol)new SimpleSymbol("ShowListsAsJson").readResolve();
      receiveSharedTextSymbol = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      primaryColorDarkValue = IntNum.make(new int[] { -32813815, 0 });
      primaryColorDarkSymbol = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      numberSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      primaryColorValue = IntNum.make(new int[] { -30963672, 0 });
      primaryColorSymbol = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      appIdSymbol = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      aboutScreenSymbol = (SimpleSymbol)new SimpleSymbol("AboutScreen").readResolve();
      equalLocation2 = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 36987), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 36982);
      progressSymbol = (SimpleSymbol)new SimpleSymbol("progress").readResolve();
      visibleSymbol = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      equalLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 36987), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 36982);
      // Argument names carry a leading `$`, matching how the unbound-variable messages refer to
      // `$Logic`, `$Question` and `$result`.
      logicSymbol = (SimpleSymbol)new SimpleSymbol("$Logic").readResolve();
      // The full global name of the progress toggle. `OnLoadingFinished` and `OnProgressChanged`
      // look it up by this exact symbol.
      showProgressSymbol = (SimpleSymbol)new SimpleSymbol("p$Show_Progress?").readResolve();
      goToUrlLocation2 = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 33009);
      joinLocation2 = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 32992), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 32986);
      goToUrlLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 33009);
      joinLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 32992), "/tmp/1585576443587_0.06120414859351231-0/youngandroidproject/../src/io/zaldatec/info_example/dddd/brain.yail", 32986);
      questionSymbol = (SimpleSymbol)new SimpleSymbol("$Question").readResolve();
      goToUrlSymbol = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      // The global name under which the open procedure is bound. The search, enter and speech
      // handlers all look it up here.
      openSymbol = (SimpleSymbol)new SimpleSymbol("p$open").readResolve();
      // Global bound to null by `nullValueThunk` during `$define`.
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      // The form's own symbol. It names the form environment, keys the screen itself in that
      // environment, and is the container for top-level components.
      formSymbol = (SimpleSymbol)new SimpleSymbol("brain").readResolve();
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
    // Generic erasure makes this cast unchecked at run time, so any Throwable, including a checked
    // one, leaves the method as is.
    throw (T)thrown;
  }
}
