/*
 * Forwards a value to the target after adapting it by id. Id 0 turns a String into an Integer, and
 * every other id passes the object through unchanged after a type check. The result is always the
 * unit value, whatever the target returns.
 */
package app.timer.ui;

import M3.k_2;
import c5.l_2;
import z3.q_2;

public final class ValueChangeAdapter implements k_2 {
    public final int switchId;
    public final k_2 target;

    public ValueChangeAdapter(k_2 target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        q_2 unit = q_2.a;
        switch (this.switchId) {
            case 0:
                // Parse the entered text, falling back to 0.
                String str = (String) obj;
                // N3.k_2 is a different class from the imported M3.k_2 that this adapter
                // implements and wraps.
                N3.k_2.f(str, "it");
                Integer parsed = l_2.m0(str);
                // When l_2.m0 returns null the target gets Integer 0, so it cannot tell that case
                // apart from text that yields 0.
                int intValue = parsed != null ? parsed.intValue() : 0;
                this.target.invoke(Integer.valueOf(intValue));
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                this.target.invoke(obj);
                return unit;
            case 2:
                ((Integer) obj).intValue();
                this.target.invoke(obj);
                return unit;
            case 3:
                ((Integer) obj).intValue();
                this.target.invoke(obj);
                return unit;
            case 4:
                ((Integer) obj).intValue();
                this.target.invoke(obj);
                return unit;
            default:
                ((Integer) obj).intValue();
                this.target.invoke(obj);
                return unit;
        }
    }
}
