/*
 * Routes calls on ModuleMethod objects to the login form's code. Each applyN/matchN pair handles
 * procedures taking N arguments, and the integer selector on the ModuleMethod picks the target.
 * The matchN methods check argument types, store the arguments and the argument count in the
 * CallContext and return 0, or return a negative code for the first argument of the wrong type.
 * The applyN methods cast the arguments, call either a static lambda on login or an instance
 * method on $main, and turn void results into Values.empty. Each selector appears under one arity
 * only, except 4, which is handled with one and with two arguments; any selector a switch does not
 * list goes to the ModuleBody superclass.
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
 * Holds no state besides $main, and one instance serves every selector, so adding a procedure
 * means adding a case with the same selector number to both the applyN and the matchN for its
 * argument count.
 */
public class login$frame extends ModuleBody {
  /**
   * The login form that instance-method selectors (for example 18, 49 and the event handlers) are
   * sent to; the static lambdas reached from most apply0 cases do not read it. It must be set
   * before any of those selectors is applied, or the call fails with a NullPointerException.
   */
  login $main;

 /**
  * Zero-argument dispatch. It declares throws Throwable, so checked exceptions from the called
  * methods pass straight out, unlike apply1, apply2 and apply4, which route them through rethrow$.
  * Case numbers do not follow lambda numbering (25 calls lambda10, 26 calls lambda9), so map a
  * selector by reading its case, not by counting.
  */
 public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
    case 17:
      return login.lambda2();

    case 18:
      // The result of $define is not passed back; the case answers Values.empty so the caller
      // still gets an Object.
      this.$main.$define();
      return Values.empty;

    case 19:
      return login.lambda3();

    case 20:
      return login.lambda4();

    case 21:
      return login.lambda5();

    case 22:
      return login.lambda6();

    case 23:
      return login.lambda7();

    case 24:
      return login.lambda8();

    case 25:
      return login.lambda10();

    case 26:
      return login.lambda9();

    case 27:
      return login.lambda11();

    case 28:
      return login.lambda13();

    case 29:
      return login.lambda12();

    case 30:
      return login.lambda14();

    case 31:
      return login.lambda16();

    case 32:
      return login.lambda15();

    case 33:
      return login.lambda17();

    case 34:
      return login.lambda19();

    case 35:
      return login.lambda18();

    case 36:
      return login.lambda20();

    case 37:
      return login.lambda22();

    case 38:
      return login.lambda21();

    // Selectors 39 and 40 are skipped here because their procedures take one argument and are
    // dispatched in apply1.
    case 41:
      return login.lambda24();

    case 42:
      return login.lambda26();

    case 43:
      return login.lambda27();

    case 44:
      return login.lambda28();

    case 45:
      return login.lambda29();

    case 46:
      return login.lambda31();

    case 47:
      return login.lambda30();

    case 48:
      return login.lambda32();

    case 49:
      // Initialize runs on the form held in $main rather than as a static lambda, so this case
      // needs $main to be set.
      return this.$main.login$Initialize();

    case 50:
      return login.lambda33();

    case 51:
      return login.lambda34();

    case 52:
      return login.lambda35();

    case 53:
      return login.lambda36();

    case 54:
      return login.lambda37();

    case 55:
      return login.lambda38();

    case 56:
      return login.lambda39();

    case 57:
      return login.lambda40();

    case 58:
      return login.lambda41();

    case 59:
      return login.lambda42();

    case 60:
      return login.lambda43();

    case 61:
      return login.lambda44();

    case 62:
      return login.lambda45();

    case 63:
      return login.lambda46();

    case 64:
      return login.lambda47();

    case 65:
      return login.lambda48();

    case 66:
      return login.lambda49();

    case 67:
      return login.lambda50();

    case 68:
      return login.lambda51();

    case 69:
      return login.lambda52();

    case 70:
      return this.$main.Button4$Click();

    case 71:
      return login.lambda53();

    case 72:
      return login.lambda54();

    case 73:
      return login.lambda55();

    case 74:
      return login.lambda56();

    case 75:
      return login.lambda57();

    case 76:
      return login.lambda58();

    case 77:
      return this.$main.school_select$AfterPicking();

    case 78:
      return login.lambda59();

    case 79:
      return login.lambda60();

    case 80:
      return this.$main.school_not_found$Click();

    case 81:
      return login.lambda61();

    case 82:
      return login.lambda62();

    case 83:
      return login.lambda63();

    case 84:
      return login.lambda64();

    case 85:
      return login.lambda65();

    case 86:
      return login.lambda66();

    case 87:
      return login.lambda67();

    case 88:
      return login.lambda68();

    case 89:
      return this.$main.class_selection$AfterPicking();

    case 90:
      return login.lambda69();

    case 91:
      return login.lambda70();

    case 92:
      return this.$main.class_not_found$Click();

    case 93:
      return login.lambda71();

    case 94:
      return login.lambda72();

    case 95:
      return login.lambda73();

    case 96:
      return login.lambda74();

    case 97:
      return login.lambda75();

    case 98:
      return login.lambda76();

    case 99:
      return login.lambda77();

    case 100:
      return login.lambda78();

    case 101:
      return login.lambda79();

    case 102:
      return login.lambda80();

    case 103:
      return login.lambda81();

    case 104:
      return login.lambda82();

    case 105:
      return login.lambda83();

    case 106:
      return login.lambda84();

    case 107:
      return this.$main.Button3$Click();

    case 108:
      return login.lambda85();

    case 109:
      return login.lambda86();

    case 110:
      return login.lambda87();

    case 111:
      return login.lambda88();

    case 112:
      return login.lambda89();

    case 113:
      return login.lambda90();

    case 114:
      return login.lambda91();

    case 115:
      return login.lambda92();

    case 116:
      return login.lambda93();

    case 117:
      return login.lambda94();

    case 118:
      return login.lambda95();

    case 119:
      return login.lambda96();

    case 120:
      return login.lambda97();

    case 121:
      return login.lambda98();

    case 122:
      return login.lambda99();

    case 123:
      return login.lambda100();

    case 124:
      return this.$main.school_sign_up$Click();

    case 125:
      return login.lambda101();

    case 126:
      return login.lambda102();

    case 127:
      return login.lambda103();

    case 128:
      return login.lambda104();

    case 129:
      return login.lambda105();

    case 130:
      return login.lambda106();

    case 131:
      return login.lambda107();

    case 132:
      return login.lambda108();

    case 133:
      return login.lambda109();

    case 134:
      return login.lambda110();

    // Selector 135 is absent because it is a one-argument AfterPicking handler dispatched in
    // apply1; 138 below is skipped for the same reason.
    case 136:
      return login.lambda111();

    case 137:
      return login.lambda112();

    case 139:
      return login.lambda113();

    case 140:
      return login.lambda114();

    case 141:
      return login.lambda115();

    case 142:
      return login.lambda116();

    case 143:
      return login.lambda117();

    case 144:
      return login.lambda118();

    case 145:
      return login.lambda119();

    case 146:
      return login.lambda121();

    case 147:
      return login.lambda122();

    case 148:
      return login.lambda120();

    case 149:
      return this.$main.new_class_done$Click();

    case 150:
      return login.lambda123();

    case 151:
      return login.lambda124();

    // The gaps from here on are 152, 155, 158, 161, 165, 168 and 171, the two-argument GotValue
    // handlers in apply2, and 162, the one-argument AfterChoosing handler in apply1.
    case 153:
      return login.lambda125();

    case 154:
      return login.lambda126();

    case 156:
      return login.lambda127();

    case 157:
      return login.lambda128();

    case 159:
      return login.lambda129();

    case 160:
      return login.lambda130();

    case 163:
      return login.lambda131();

    case 164:
      return login.lambda132();

    case 166:
      return login.lambda133();

    case 167:
      return login.lambda134();

    case 169:
      return login.lambda135();

    case 170:
      return login.lambda136();

    case 172:
      return login.lambda137();

    case 173:
      return login.lambda138();

    case 174:
      return this.$main.Clock1$Timer();

    case 175:
      return login.lambda139();

    case 176:
      return login.lambda140();

    }
    // Unlisted selectors, including 1 to 16, whose procedures take arguments, are passed to the
    // ModuleBody implementation.
    return super.apply0(proc);
  }

 /**
  * Accepts a zero-argument call for the same selectors as apply0. With no arguments there is
  * nothing to type-check, so every listed case records the procedure, sets pc and returns 0 for a
  * match. Keep this case list equal to apply0's: a selector missing here is sent to super.match0
  * even though apply0 could run it.
  */
 public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 17:
        ctx.proc = proc;
        // ctx.pc holds the number of stored arguments: 0 here, 1 in match1, 2 in match2 and 4 in
        // match4.
        ctx.pc = 0;
        return 0;

      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 19:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 20:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 21:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 22:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 23:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 24:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 25:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 26:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 27:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 28:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 29:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 30:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 31:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 32:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 33:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 34:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 35:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 36:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 37:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 38:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 41:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 42:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 43:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 44:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 45:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 46:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 47:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 48:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 49:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 50:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 51:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 52:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 53:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 54:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 55:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 56:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 57:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 58:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 59:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 60:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 61:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 62:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 63:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 64:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 65:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 66:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 67:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 68:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 69:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 70:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 71:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 72:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 73:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 74:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 75:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 76:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 77:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 78:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 79:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 80:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 81:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 82:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 83:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 84:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 85:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 86:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 87:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 88:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 89:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 90:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 91:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 92:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 93:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 94:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 95:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 96:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 97:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 98:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 99:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 100:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 101:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 102:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 103:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 104:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 105:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 106:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 107:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 108:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 109:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 110:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 111:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 112:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 113:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 114:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 115:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 116:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 117:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 118:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 119:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 120:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 121:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 122:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 123:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 124:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 125:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 126:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 127:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 128:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 129:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 130:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 131:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 132:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 133:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 134:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 136:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 137:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 139:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 140:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 141:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 142:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 143:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 144:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 145:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 146:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 147:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 148:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 149:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 150:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 151:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 153:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 154:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 156:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 157:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 159:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 160:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 163:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 164:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 166:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 167:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 169:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 170:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 172:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 173:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 174:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 175:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 176:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

    }
    // Selectors without a case here fall through to the superclass matcher.
    return super.match0(proc, ctx);
  }

 /**
  * One-argument dispatch. The casts mirror the instanceof checks in match1, but apply1 is public
  * and can be reached without a prior match, so a bad argument still ends in a WrongType naming
  * the procedure and argument position 1.
  */
 public Object apply1(ModuleMethod proc, Object arg1) {
  // The whole switch sits in a try because apply1 declares no checked exceptions; any Throwable
  // from a called method, including the WrongType built below, is rethrown unchanged by rethrow$
  // instead of being wrapped.
  try {
    switch (proc.selector) {
    case 1:
      // This case reaches getSimpleName through $main without this; the target is the same field
      // as in the other cases.
      return $main.getSimpleName(arg1);

    case 4:  {
          Symbol symbol;
          try {
    	  symbol = (Symbol) arg1;
    	} catch (ClassCastException e) {
    	  // WrongType carries the hyphenated procedure name and position 1, so the report names
    	  // that procedure rather than the Java method it maps to.
    	  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
    	}
	return this.$main.lookupInFormEnvironment(symbol);
      }

    case 6:  {
          Symbol symbol;
          try {symbol = (Symbol) arg1;} catch (ClassCastException e) {throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);}
	// The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constants, so identity
	// tests against Boolean.FALSE, like the one in apply4, hold on this result.
	return this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
      }

    case 11:
      // No result is passed back, so the case answers Values.empty; cases 12, 13 and 2 follow the
      // same pattern.
      this.$main.addToFormDoAfterCreation(arg1);
      return Values.empty;

    case 12:
      this.$main.sendError(arg1);
      return Values.empty;

    case 13:
      // match1 admits only a Throwable for this selector, but a direct apply1 call passes arg1 on
      // without any cast.
      this.$main.processException(arg1);
      return Values.empty;

    case 2:
      this.$main.androidLogForm(arg1);
      return Values.empty;

    case 39:
      // Selectors 39 and 40 are the only lambdas called from this class with an argument.
      return login.lambda23(arg1);

    case 40:
      return login.lambda25(arg1);

    case 135:
      // The handlers for 135, 138 and 162 receive arg1 uncast as their single argument and return
      // their own result rather than Values.empty.
      return this.$main.new_grade$AfterPicking(arg1);

    case 138:
      return this.$main.new_section$AfterPicking(arg1);

    case 162:
      return this.$main.Notifier2$AfterChoosing(arg1);

    }
    return super.apply1(proc, arg1);
  } catch (Throwable thrown) {
    // Written as a throw so the block visibly ends here; rethrow$ itself throws before it could
    // return.
    throw rethrow$(thrown);
  }
  }

 /**
  * Matches one-argument calls. Selectors 4 and 6 demand a Symbol and 13 a Throwable; the rest
  * accept any object. On success arg1 goes in ctx.value1 and pc becomes 1. A mismatch returns a
  * negative code before ctx is touched, so a String passed to selector 4 returns -786431 and
  * leaves ctx as it was.
  */
 public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 4:
        // Same test as the cast in apply1's case 4, so a matched call passes that cast.
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 6:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 11:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 12:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 13:
        // processException is matched only when the argument is an exception; anything else is
        // refused before apply1 runs.
        if (!(arg1 instanceof Throwable)) return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 2:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 39:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 40:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 135:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 138:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 162:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

    }
    // Selectors without a case here go to the superclass matcher.
    return super.match1(proc, arg1, ctx);
  }

 /**
  * Two-argument dispatch, wrapped like apply1 so checked exceptions leave through rethrow$. Only
  * arg1 is cast, and only for 3, 4 and 7; arg2 always travels as a plain Object.
  */
 public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
  try {
    switch (proc.selector) {
    case 3:  {
          Symbol symbol;
          try {symbol = (Symbol) arg1;} catch (ClassCastException e) {throw new WrongType(e, "add-to-form-environment", 1, arg1);}
	this.$main.addToFormEnvironment(symbol, arg2);
	return Values.empty;
      }

    // Selector 4 also has a one-argument form in apply1; here arg2 is passed along to the
    // two-parameter lookupInFormEnvironment.
    case 4:  {
          Symbol symbol;
          try {
    	  symbol = (Symbol) arg1;
    	} catch (ClassCastException e) {
    	  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
    	}
	return this.$main.lookupInFormEnvironment(symbol, arg2);
      }

    case 7:  {
          Symbol symbol;
          try {symbol = (Symbol) arg1;} catch (ClassCastException e) {throw new WrongType(e, "add-to-global-var-environment", 1, arg1);}
	this.$main.addToGlobalVarEnvironment(symbol, arg2);
	return Values.empty;
      }

    case 8:
      // Selectors 8 and 10 take both arguments uncast and, like 3 and 7, answer Values.empty.
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;

    case 10:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;

    case 16:
      return this.$main.lookupHandler(arg1, arg2);

    case 152:
      // Each Firebase_DBn GotValue handler has its own selector (152 to 171, not consecutive) and
      // returns the handler's result directly.
      return this.$main.Firebase_DB1$GotValue(arg1, arg2);

    case 155:
      return this.$main.Firebase_DB2$GotValue(arg1, arg2);

    case 158:
      return this.$main.Firebase_DB3$GotValue(arg1, arg2);

    case 161:
      return this.$main.Firebase_DB4$GotValue(arg1, arg2);

    case 165:
      return this.$main.Firebase_DB5$GotValue(arg1, arg2);

    case 168:
      return this.$main.Firebase_DB6$GotValue(arg1, arg2);

    case 171:
      return this.$main.Firebase_DB7$GotValue(arg1, arg2);

    }
    return super.apply2(proc, arg1, arg2);
  } catch (Throwable thrown) {
    throw rethrow$(thrown);
  }
  }

 /**
  * Matches two-argument calls: selectors 3, 4 and 7 reject a non-Symbol first argument with
  * -786431, and every other listed selector accepts any pair. On success both values are stored
  * and pc is set to 2.
  */
 public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 3:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 4:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 7:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 10:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 16:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 152:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 155:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 158:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 161:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 165:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 168:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 171:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

    }
    return super.match2(proc, arg1, arg2, ctx);
  }

 /**
  * Four-argument dispatch for registering components (9) and delivering events (14, 15). Each
  * argument is cast separately so a WrongType names the exact position, 1 to 4, that failed.
  */
 public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
  try {
    switch (proc.selector) {
    case 9:
      // addToComponents gets all four arguments uncast; nothing in this class constrains their
      // types.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;

    case 14:  {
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

        // The event arguments must already be an Object[]; a List or other collection fails this
        // cast and is reported as position 4.
        Object[] args;
        try {
          args = (Object[]) arg4;
	} catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
	}

	// Boxed to the shared Boolean constants, as in case 6 of apply1.
	return this.$main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
      }

    case 15:  {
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
        // Only the Boolean.FALSE object counts as false, so null, 0 and Boolean.TRUE all give
        // true. The test is by identity, so a separately created Boolean holding false also gives
        // true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;

        Object[] args;
        try {
          args = (Object[]) arg4;
	} catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
	}

	// dispatchGenericEvent's result is not passed back; the case answers Values.empty.
	this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
	return Values.empty;
      }

    }
    return super.apply4(proc, arg1, arg2, arg3, arg4);
  } catch (Throwable thrown) {
    throw rethrow$(thrown);
  }
  }

 /**
  * Checks four-argument calls. The checks run in argument order and store each value as soon as it
  * passes, so the first failure decides the code: a Component, a String and an Integer for
  * selector 14 return -786429 after value1 and value2 are filled. On success pc is 4.
  */
 public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;

      // dispatchEvent needs Component, String, String and Object[], the same types apply4 casts
      // to, so a matched call passes every cast there.
      case 14:
        if (!(arg1 instanceof Component)) return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) return -786429;
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[])) return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;

      case 15:
        if (!(arg1 instanceof Component)) return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) return -786430;
        ctx.value2 = arg2;
        // arg3 is stored without a check because apply4 turns any object into a boolean instead of
        // casting it, so selector 15 never returns -786429.
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[])) return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;

    }
    // Other selectors go to the superclass matcher.
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type parameter is erased and never checked at run time, so the original
    // throwable is thrown as is. The RuntimeException return type only lets callers write throw
    // rethrow$(...) to end a block.
    throw (T) thrown;
  }

}
