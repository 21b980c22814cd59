/*
 * Holds a callable script function: its parameter names (read with asString from the given
 * argument values), a copy of its statement list, and the Environment it was defined in. A call
 * evaluates each argument in the caller's scope and binds it in a new child of that defining
 * environment. It then runs the statements in order with that environment's evaluator and stops at
 * the first JsReturn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FunctionValue extends ScriptObject {
    public final ArrayList<String> argNames;
    public final Environment environment;
    public final ArrayList<JsValue> program;

    public FunctionValue(String name, ArrayList<? extends JsValue> args, List<? extends JsValue> body, Environment environment) {
        super(name);
        this.argNames = new ArrayList<>();
        this.environment = environment;
        if (!args.isEmpty()) {
            int size = args.size();
            int index = 0;

            while (index < size) {
                JsValue arg = args.get(index);
                index++;
                this.argNames.add(arg.asString());
            }
        }

        this.program = new ArrayList<>(body);
    }

    @Override
    public final JsValue callFunction(Environment scope, List args) {
        // A child of the defining environment, not of the caller's scope, holds this call's
        // parameter bindings.
        Environment environment = this.environment.createChild();
        EcdhKem evaluator = (EcdhKem) environment.evaluator;
        int statementIndex = 0;

        int index;
        UndefinedValue undefined = JsValue.UNDEFINED;
        // Missing arguments are bound to UNDEFINED. Arguments beyond the parameter count are never
        // evaluated.
        for (index = 0; index < this.argNames.size(); ++index) {
            if (index < args.size()) {
                String argName = this.argNames.get(index);
                JsValue jsValue = (JsValue) args.get(index);
                // Each argument is evaluated with the caller scope's own evaluator and in that
                // scope, before the function's environment sees it.
                environment.define(argName, ((EcdhKem) scope.evaluator).evaluate(scope, jsValue));
            } else {
                environment.define(this.argNames.get(index), undefined);
            }
        }

        int size = this.program.size();

        while (statementIndex < size) {
            JsValue statement = this.program.get(statementIndex);
            ++statementIndex;
            JsValue result = evaluator.evaluate(environment, statement);
            // A PendingValue causes the same statement to be evaluated one more time, and that
            // second result is used whatever it is.
            if (result instanceof PendingValue) {
                result = evaluator.evaluate(environment, statement);
            }
            if (result instanceof JsReturn) {
                return ((JsReturn) result).value;
            }
        }

        // Running off the end of the statements without a JsReturn yields UNDEFINED.
        return undefined;
    }

    @Override
    public final JsValue copy() {
        return new FunctionValue(this);
    }

    /**
     * Gives the copy new name and statement lists, but the statement objects and the defining
     * environment are shared with the source.
     */
    public FunctionValue(FunctionValue f) {
        super(f.name);
        this.argNames = new ArrayList<>(f.argNames.size());
        this.argNames.addAll(f.argNames);
        this.program = new ArrayList<>(f.program.size());
        this.program.addAll(f.program);
        this.environment = f.environment;
    }
}
