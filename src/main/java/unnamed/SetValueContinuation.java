/*
 * Coroutine body that writes valueLong under the target PreferenceKey into a PreferencesEditor.
 * create copies the key and value into a fresh instance that holds the editor, invoke runs that
 * instance at once, and invokeSuspend performs the write.
 */
package unnamed;

public final class SetValueContinuation extends bn5 implements dx1 {
    public final PreferenceKey target;
    public Object value;
    public final Long valueLong;

    public SetValueContinuation(PreferenceKey key, Long l, Continuation2 continuation2) {
        super(2, continuation2);
        this.target = key;
        this.valueLong = l;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SetValueContinuation setValueContinuation = new SetValueContinuation(this.target, this.valueLong, continuation2);
        setValueContinuation.value = obj;
        return setValueContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The editor arrives as the first argument and create stores it as value; invokeSuspend
        // then runs synchronously with f06.a, which is also returned.
        SetValueContinuation setValueContinuation = (SetValueContinuation) create((PreferencesEditor) obj, (Continuation2) obj2);
        f06 unit = f06.a;
        setValueContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PreferencesEditor editor = (PreferencesEditor) this.value;
        // Throws NullPointerException if create was never given an editor.
        editor.getClass();
        PreferenceKey key = this.target;
        Long l = this.valueLong;
        editor.set(key, l);
        return f06.a;
    }
}
