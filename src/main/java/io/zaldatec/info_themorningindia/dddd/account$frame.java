/*
 * Routes calls on numbered procedure handles to the code of the account form. Each apply method
 * switches on the handle's selector and either calls a static lambda on account or calls an
 * instance method on the $main form object. The matching match method first checks the argument
 * types, then stores the arguments and the handle in the CallContext. The digit in each method
 * name is the argument count, so a selector lives in the apply and match pair of its arity.
 * Unknown selectors fall to the ModuleBody superclass, and failed casts become WrongType errors
 * that name the procedure and the 1-based argument position.
 */
package io.zaldatec.info_themorningindia.dddd;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Extends ModuleBody so that one object can serve every numbered procedure of the form, told apart
 * only by the selector on the ModuleMethod passed in.
 */
public class account$frame extends ModuleBody {
    /**
     * Form instance that receives every call needing instance state, such as $define, the event
     * handlers and the environment lookups; it must be set before any such selector is applied, or
     * that call throws NullPointerException.
     */
    account $main;

    /**
     * Runs zero-argument procedures. Selectors 18, 25, 26, 41, 46, 51 and 54 go through $main, and
     * the rest call static lambdas that need no instance. Selector 63 is not here because it takes
     * two arguments and is served by apply2.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return account.lambda2();
            case 18:
                this.$main.$define();
                // $define returns nothing, so the caller receives Values.empty, the empty
                // multiple-value result, rather than null.
                return Values.empty;
            case 19:
                return account.lambda3();
            case 20:
                return account.lambda5();
            case 21:
                return account.lambda4();
            case 22:
                return account.lambda6();
            case 23:
                return account.lambda7();
            case 24:
                return account.lambda8();
            case 25:
                return this.$main.account$BackPressed();
            case 26:
                return this.$main.account$Initialize();
            case 27:
                return account.lambda9();
            case 28:
                return account.lambda10();
            case 29:
                return account.lambda11();
            case 30:
                return account.lambda12();
            case 31:
                return account.lambda13();
            case 32:
                return account.lambda14();
            case 33:
                return account.lambda15();
            case 34:
                return account.lambda16();
            case 35:
                return account.lambda17();
            case 36:
                return account.lambda18();
            case 37:
                return account.lambda19();
            case 38:
                return account.lambda20();
            case 39:
                return account.lambda21();
            case 40:
                return account.lambda22();
            case 41:
                return this.$main.Button2$Click();
            case 42:
                return account.lambda23();
            case 43:
                return account.lambda24();
            case 44:
                return account.lambda25();
            case 45:
                return account.lambda26();
            case 46:
                return this.$main.Button1$Click();
            case 47:
                return account.lambda27();
            case 48:
                return account.lambda28();
            case 49:
                return account.lambda29();
            case 50:
                return account.lambda30();
            case 51:
                return this.$main.Button3$Click();
            case 52:
                return account.lambda31();
            case 53:
                return account.lambda32();
            case 54:
                return this.$main.Button4$Click();
            case 55:
                return account.lambda33();
            case 56:
                return account.lambda34();
            case 57:
                return account.lambda35();
            case 58:
                return account.lambda36();
            case 59:
                return account.lambda37();
            case 60:
                return account.lambda38();
            case 61:
                return account.lambda39();
            case 62:
                return account.lambda40();
            case 64:
                return account.lambda41();
            case 65:
                return account.lambda42();
            default:
                // Selectors not listed, including those of other arities, get the superclass
                // behaviour for a zero-argument call.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts with no type checks exactly the selectors that apply0 serves, so the two switches
     * must be changed together. A selector added to only one of them is rejected here or never
     * reaches its code.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 64:
            case 65:
                callContext.proc = moduleMethod;
                // pc is set to the number of arguments stored in the context: 0 here, and 1, 2 and
                // 4 in the other match methods.
                callContext.pc = 0;
                // Zero means the call is accepted; the negative returns in the other match methods
                // mean it is refused.
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs one-argument procedures. Selector 4 is the single-argument form of
     * lookup-in-form-environment; apply2 serves the same selector with a second argument, so the
     * number of arguments at the call decides which overload of lookupInFormEnvironment runs.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.$main.getSimpleName(obj);
                case 2:
                    this.$main.androidLogForm(obj);
                    return Values.empty;
                case 4: {
                    Symbol symbol;
                    // The cast is wrapped so that a ClassCastException becomes a WrongType naming
                    // the procedure and argument position 1, rather than escaping bare.
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                    }
                    // Boxes the primitive result as the shared Boolean.TRUE or Boolean.FALSE
                    // instances, so identity tests like the one for selector 15 in apply4 work on
                    // it.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    this.$main.addToFormDoAfterCreation(obj);
                    return Values.empty;
                case 12:
                    this.$main.sendError(obj);
                    return Values.empty;
                case 13:
                    // Casts nothing; match1 is what demands a Throwable for this selector, so a
                    // direct apply1 call can pass any object.
                    this.$main.processException(obj);
                    return Values.empty;
                case 67:
                    return this.$main.Notifier2$AfterChoosing(obj);
                default:
                    return super.apply1(moduleMethod, obj);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw before it only tells the compiler that this
            // branch ends, and the caught throwable, checked or not, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs two-argument procedures: environment updates and lookups on the form (3, 4, 7),
     * addToEvents and addToGlobalVars (8, 10), lookupHandler (16) and the two GotValue handlers
     * (63, 66). Only 3, 4 and 7 cast their first argument, to Symbol.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, obj);
                    }
                    this.$main.addToFormEnvironment(symbol, obj2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    return this.$main.lookupInFormEnvironment(symbol, obj2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, obj2);
                    return Values.empty;
                }
                case 8:
                    this.$main.addToEvents(obj, obj2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(obj, obj2);
                    return Values.empty;
                case 16:
                    return this.$main.lookupHandler(obj, obj2);
                case 63:
                    return this.$main.Firebase_DB1$GotValue(obj, obj2);
                case 66:
                    return this.$main.Firebase_DB2$GotValue(obj, obj2);
                default:
                    return super.apply2(moduleMethod, obj, obj2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Screens arguments before apply2. Selectors 3, 4 and 7 require a Symbol first argument,
     * matching the casts in apply2, and the rest accept any pair.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
            case 4:
            case 7:
                if (!(obj instanceof Symbol)) {
                    // Refuses before anything is stored, so the context is left as it was.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
            case 10:
            case 16:
            case 63:
            case 66:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Runs four-argument procedures. Selector 9 forwards all four values uncast, while 14 and 15
     * cast each argument in order, so the first bad one is the one reported.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(obj, obj2, obj3, obj4);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, obj);
                    }
                    String componentName;
                    try {
                        componentName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, obj3);
                    }
                    Object[] args;
                    try {
                        // An array of any reference element type passes this cast, for example a
                        // String[], because Java arrays are covariant.
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, obj4);
                    }
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        // The position reported is 4, not 3, because the third argument is never
                        // cast and is read only as a flag.
                        throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                    }
                    // The flag is false only when obj3 is the Boolean.FALSE instance itself. For
                    // example null, 0 or the string "false" all make it true.
                    this.$main.dispatchGenericEvent(component, eventName, obj3 != Boolean.FALSE, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks the arguments one position at a time and stores each in the context only after it
     * passes, so a refusal at a later position leaves the earlier values written. The code
     * returned shows where it failed: -786431 for the first position, up to -786428 for the
     * fourth.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                // The third argument is stored unchecked, matching apply4, which reads it only by
                // comparing it with Boolean.FALSE.
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Screens one-argument calls. Selectors 4 and 6 need a Symbol and 13 needs a Throwable; 1, 2,
     * 11, 12 and 67 accept any value. The Throwable test for 13 is stricter than apply1, which
     * hands the object to processException uncast.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 1:
            case 2:
            case 11:
            case 12:
            case 67:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Any other selector, including the zero-, two- and four-argument ones, is left
                // for the superclass to decide.
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
