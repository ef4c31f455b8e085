/*
 * Routes calls made through Kawa procedure objects (ModuleMethod) to the code of a details module,
 * keyed by each procedure's integer selector. Each matchN method checks an N-argument call against
 * a selector's argument types and, on success, stores the arguments, the procedure and the
 * argument count in the CallContext. The matching applyN method then casts the arguments and
 * invokes the target on the details instance held in $main, or a static method of details in the
 * zero-argument case. Void targets yield Values.empty and boolean targets yield Boolean.TRUE or
 * Boolean.FALSE. Selectors a switch does not list fall back to the ModuleBody versions.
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
 * One frame instance serves every selector listed below. A selector can appear under more than one
 * arity: selector 4 is the form-environment lookup taking one argument in apply1 and two in
 * apply2, so match and apply must agree per arity.
 */
public class details$frame extends ModuleBody
{
    /**
     * Every instance-method case dereferences $main, so it must be assigned before such a selector
     * is applied; while it is null those cases throw NullPointerException. The static lambda cases
     * in apply0 do not read it.
     */
    details $main;

    /**
     * Handles one-argument calls. The try around the switch sends any Throwable, including the
     * WrongType errors built below, through rethrow, so checked exceptions from the target methods
     * propagate unchanged without being declared.
     */
    public Object apply1(ModuleMethod __procedure, Object arg1) {
        try {
        Object r;
        switch (__procedure.selector)
        {
            case 1:
                r = $main.getSimpleName(arg1);
                break;
            case 2:
                $main.androidLogForm(arg1);
                r = Values.empty;
                break;
            case 4:
                Symbol symbol1;
                // A failed cast becomes a WrongType carrying the procedure name and argument
                // position 1, so the caller sees a Scheme-style type error instead of a bare
                // ClassCastException.
                try {symbol1 = (Symbol)arg1;}
                catch (ClassCastException e) {throw new WrongType(e,"lookup-in-form-environment", 1, arg1);}
                r = $main.lookupInFormEnvironment(symbol1);
                break;
            case 6:
                Symbol symbol;
                try {symbol = (Symbol)arg1;}
                catch (ClassCastException e) {throw new WrongType(e,"is-bound-in-form-environment", 1, arg1);}
                // The primitive boolean is boxed into the shared Boolean constants because the
                // Scheme side receives only objects.
                r = $main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
                break;
            case 11:
                // Methods with no result return Values.empty, the Kawa value for "no values",
                // rather than null.
                $main.addToFormDoAfterCreation(arg1);
                r = Values.empty;
                break;
            case 12:
                $main.sendError(arg1);
                r = Values.empty;
                break;
            case 13:
                // arg1 is passed without a cast; for this selector the Throwable check lives only
                // in match1.
                $main.processException(arg1);
                r = Values.empty;
                break;
            default:
                // Selectors this frame does not define, such as 3 or 9, are left to ModuleBody.
                r = super.apply1(__procedure, arg1);
                break;
        }
            return r;
        }
        catch (Throwable e) {throw rethrow(e);}
    }

    /**
     * Returns 0 when the call is accepted, after filling value1, proc and pc; pc is set to the
     * number of stored arguments, 1 here. On a type mismatch it returns a negative code and leaves
     * proc unset.
     */
    public int match1(ModuleMethod pr, Object arg1, CallContext ctx)
    {
        switch (pr.selector)
        {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = pr;
                ctx.pc = 1;

                return 0;
            case 2:
                ctx.value1 = arg1;
                ctx.proc = pr;
                ctx.pc = 1;

                return 0;
            case 4:
                // Selectors 4 and 6 take a Symbol, mirroring the casts in apply1, so a call that
                // passes matching should not hit the WrongType path there.
                if ((arg1 instanceof Symbol))
                {
                    ctx.value1 = arg1;
                    ctx.proc = pr;
                    ctx.pc = 1;
                    return 0;
                }
                // This negative code marks a failure in the first argument. In match4 the code
                // rises by one for each later position, so -786430, -786429 and -786428 flag
                // arguments 2, 3 and 4.
                return -786431;
            case 6:
                if ((arg1 instanceof Symbol))
                {
                    ctx.value1 = arg1;
                    ctx.proc = pr;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = pr;
                ctx.pc = 1;

                return 0;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = pr;
                ctx.pc = 1;

                return 0;
            case 13:
                // Selector 13 accepts only a Throwable here, even though apply1 forwards arg1 as a
                // plain Object.
                if ((arg1 instanceof Throwable))
                {
                    ctx.value1 = arg1;
                    ctx.proc = pr;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
        }
        // Unlisted selectors defer to ModuleBody.match1.
        return super.match1(pr, arg1, ctx);
    }

    /**
     * Handles two-argument calls, using the same cast-to-WrongType and rethrow pattern as apply1.
     * Only the first argument is ever type-checked; arg2 is forwarded as given.
     */
    public Object apply2(ModuleMethod __procedure, Object arg1, Object arg2) {
        try {
        Object r;
        switch (__procedure.selector)
        {
            case 3:
                Symbol symbol;
                try {symbol = (Symbol)arg1;}
                catch (ClassCastException e) {throw new WrongType(e,"add-to-form-environment", 1, arg1);}
                $main.addToFormEnvironment(symbol, arg2);
                r = Values.empty;
                break;
            // The two-argument form of selector 4 passes arg2 as the extra second parameter of
            // lookupInFormEnvironment. The one-argument form in apply1 calls the overload without
            // it.
            case 4:
                Symbol symbol1;
                try {symbol1 = (Symbol)arg1;}
                catch (ClassCastException e) {throw new WrongType(e,"lookup-in-form-environment", 1, arg1);}
                r = $main.lookupInFormEnvironment(symbol1, arg2);
                break;
            case 7:
                Symbol symbol2;
                try {symbol2 = (Symbol)arg1;}
                catch (ClassCastException e) {throw new WrongType(e,"add-to-global-var-environment", 1, arg1);}
                $main.addToGlobalVarEnvironment(symbol2, arg2);
                r = Values.empty;
                break;
            case 8:
                // Selectors 8 and 10 take two untyped objects and forward both unchanged.
                $main.addToEvents(arg1, arg2);
                r = Values.empty;
                break;
            case 10:
                $main.addToGlobalVars(arg1, arg2);
                r = Values.empty;
                break;
            case 16:
                // lookupHandler's result is returned as is, so a null result reaches the caller as
                // null.
                r = $main.lookupHandler(arg1, arg2);
                break;
            default:
                r = super.apply2(__procedure, arg1, arg2);
                break;
        }
            return r;
        }
        catch (Throwable e) {throw rethrow(e);}
    }

    /**
     * Mirrors apply2: selectors 3, 4 and 7 need a Symbol first argument; 8, 10 and 16 accept
     * anything. Accepted calls record pc = 2.
     */
    public int match2(ModuleMethod pr, Object arg1, Object arg2, CallContext ctx)
    {
        switch (pr.selector)
        {
            case 3:
                if ((arg1 instanceof Symbol))
                {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = pr;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 4:
                if ((arg1 instanceof Symbol))
                {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = pr;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                if ((arg1 instanceof Symbol))
                {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = pr;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = pr;
                ctx.pc = 2;

                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = pr;
                ctx.pc = 2;

                return 0;
            case 16:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = pr;
                ctx.pc = 2;

                return 0;
        }
        return super.match2(pr, arg1, arg2, ctx);
    }

    /**
     * Handles four-argument calls. Selector 9 forwards all four untyped; 14 and 15 cast each typed
     * argument in order, so the first failing position is the one reported in WrongType.
     */
    public Object apply4(ModuleMethod __procedure, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
        Object r;
        switch (__procedure.selector)
        {
            case 9:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                r = Values.empty;
                break;
            // The braces give each case its own scope, so both cases can declare locals named
            // component, eventName and args.
            case 14: {
                Component component;
                try {component = (Component)arg1;}
                catch (ClassCastException e) {throw new WrongType(e,"dispatchEvent", 1, arg1);}
                String componentName;
                try {componentName = (String)arg2;}
                catch (ClassCastException e) {throw new WrongType(e,"dispatchEvent", 2, arg2);}
                String eventName;
                try {eventName = (String)arg3;}
                catch (ClassCastException e) {throw new WrongType(e,"dispatchEvent", 3, arg3);}
                Object[] args;
                try {args = (Object[])arg4;}
                catch (ClassCastException e) {throw new WrongType(e,"dispatchEvent", 4, arg4);}
                // dispatchEvent's boolean result is boxed to a shared constant, as in apply1.
                r = $main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
                break;
            }
            case 15: {
                Component component;
                try {component = (Component)arg1;}
                catch (ClassCastException e) {throw new WrongType(e,"dispatchGenericEvent", 1, arg1);}
                String eventName;
                try {eventName = (String)arg2;}
                catch (ClassCastException e) {throw new WrongType(e,"dispatchGenericEvent", 2, arg2);}
                // Only the exact Boolean.FALSE object counts as false. For example, arg3 =
                // Boolean.TRUE, a string or null all give notAlreadyHandled = true, so the flag
                // follows Scheme truthiness rather than Java casting.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {args = (Object[])arg4;}
                catch (ClassCastException e) {throw new WrongType(e,"dispatchGenericEvent", 4, arg4);}
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                r = Values.empty;
                break;
            }
            default:
                r = super.apply4(__procedure, arg1, arg2, arg3, arg4);
                break;
        }
            return r;
        }
        catch (Throwable e) {throw rethrow(e);}
    }

    /**
     * Checks arguments left to right and stops at the first mismatch, returning the negative code
     * for that position. Each accepted value is stored in the context before the next is tested,
     * so a rejected call can leave earlier value slots written.
     */
    public int match4(ModuleMethod pr, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
        switch (pr.selector)
        {
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = pr;
                ctx.pc = 4;

                return 0;
            case 14:
                if ((arg1 instanceof Component))
                {
                    ctx.value1 = arg1;
                    if ((arg2 instanceof String))
                    {
                        ctx.value2 = arg2;
                        if ((arg3 instanceof String))
                        {
                            ctx.value3 = arg3;
                            // The args parameter must be an actual Object[]; other sequence types
                            // are rejected here, with code -786428 for position 4.
                            if ((arg4 instanceof Object[]))
                            {
                                ctx.value4 = arg4;
                                ctx.proc = pr;
                                ctx.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 15:
                if ((arg1 instanceof Component))
                {
                    ctx.value1 = arg1;
                    if ((arg2 instanceof String))
                    {
                        ctx.value2 = arg2;
                        // The third argument of selector 15 is never rejected, matching apply4,
                        // where any value is turned into a boolean. That makes the -786429 return
                        // after this block unreachable.
                        if (true)
                        {
                            ctx.value3 = arg3;
                            if ((arg4 instanceof Object[]))
                            {
                                ctx.value4 = arg4;
                                ctx.proc = pr;
                                ctx.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
        }
        return super.match4(pr, arg1, arg2, arg3, arg4, ctx);
    }

    /**
     * Handles zero-argument calls. Unlike the other arities it has no try/catch and instead
     * declares throws Throwable, so errors from the targets propagate directly.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable
    {
        Object obj;
        switch (moduleMethod.selector)
        {
            case 17:
                // Selectors whose target is a lambdaN method call a static method of details and
                // do not need $main. The remaining ones call instance methods on $main.
                obj = details.lambda2();
                break;
            case 18:
                // Selector 18 runs $define on $main and yields Values.empty, since it returns no
                // value.
                this.$main.$define();
                obj = Values.empty;
                break;
            case 19:
                obj = details.lambda3();
                break;
            case 20:
                // Selectors 20, 21, 36 and 39 call the instance handlers on $main and return
                // whatever the handler returns.
                obj = this.$main.details$BackPressed();
                break;
            case 21:
                obj = this.$main.details$Initialize();
                break;
            case 22:
                obj = details.lambda4();
                break;
            case 23:
                obj = details.lambda5();
                break;
            case 24:
                obj = details.lambda6();
                break;
            case 25:
                obj = details.lambda7();
                break;
            case 26:
                obj = details.lambda8();
                break;
            case 27:
                obj = details.lambda9();
                break;
            case 28:
                obj = details.lambda10();
                break;
            case 29:
                obj = details.lambda11();
                break;
            case 30:
                obj = details.lambda12();
                break;
            case 31:
                obj = details.lambda13();
                break;
            case 32:
                obj = details.lambda14();
                break;
            case 33:
                obj = details.lambda15();
                break;
            case 34:
                obj = details.lambda16();
                break;
            case 35:
                obj = details.lambda17();
                break;
            case 36:
                obj = this.$main.Button1$Click();
                break;
            case 37:
                obj = details.lambda18();
                break;
            case 38:
                obj = details.lambda19();
                break;
            case 39:
                obj = this.$main.done$Click();
                break;
            case 40:
                obj = details.lambda20();
                break;
            case 41:
                obj = details.lambda21();
                break;
            default:
                obj = super.apply0(moduleMethod);
                break;
        }
        return obj;
    }

    /**
     * Zero-argument calls have nothing to type-check, so each listed selector is accepted with pc
     * = 0 and no value slots written.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext)
    {
        switch (moduleMethod.selector)
        {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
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
            default:
                // Selectors outside 17 through 41 defer to ModuleBody.match0.
                return super.match0(moduleMethod, callContext);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
            throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no wrapper is created. The RuntimeException return type only lets callers write "throw
        // rethrow(e)", which ends their catch block for Java's flow checks; the method never
        // actually returns.
        throw (T) paramThrowable;
    }
}
