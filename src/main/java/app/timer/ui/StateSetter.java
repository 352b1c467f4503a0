/*
 * Writes one value coming from a control into a single field of a ProcessPauseStep, chosen by
 * kind, then passes the stored mutableState to Launcher.h. Kind 0 takes a String; kinds 1, 2, 11
 * and the default take an Integer; the rest take a Boolean. Every kind except 0 unboxes the
 * argument first, so a wrong type throws ClassCastException and null throws NullPointerException
 * before anything is written. Kind 8 writes one Boolean to three fields. Every kind returns
 * z3.q_2.a.
 */
package app.timer.ui;

import app.importdata.ProcessPauseStep;
import app.launcher.Launcher;

public final class StateSetter implements M3.k_2 {
    public final int kind;
    public final T.Y_2 mutableState;
    /**
     * The step whose fields are written; the kinds use e, g, i, k, s, o, q, m, A, u, w, y, C and
     * E.
     */
    public final ProcessPauseStep holder;

    /**
     * Of these kinds, only 10, 11 and 12 are built by the other classes shown here.
     */
    public StateSetter(ProcessPauseStep processPauseStep, T.Y_2 mutableState, int kind) {
        this.kind = kind;
        this.holder = processPauseStep;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                N3.k_2.f((String) obj, "it");
                this.holder.e.h((String) obj);
                // In every kind, Launcher.h is called only after the field write.
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 1:
                ((Number) obj).intValue();
                this.holder.g.h((Integer) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 2:
                ((Number) obj).intValue();
                this.holder.i.h((Integer) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 3:
                ((Boolean) obj).booleanValue();
                this.holder.k.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 4:
                ((Boolean) obj).booleanValue();
                this.holder.s.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 5:
                ((Boolean) obj).booleanValue();
                this.holder.o.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 6:
                ((Boolean) obj).booleanValue();
                this.holder.q.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 7:
                ((Boolean) obj).booleanValue();
                this.holder.m.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 8:
                ((Boolean) obj).booleanValue();
                // sets all three flags to the same value at once
                ProcessPauseStep processPauseStep = this.holder;
                processPauseStep.k.h((Boolean) obj);
                processPauseStep.o.h((Boolean) obj);
                processPauseStep.m.h((Boolean) obj);
                // Launcher.h is called once, after all three writes.
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 9:
                ((Boolean) obj).booleanValue();
                this.holder.A.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 10:
                ((Boolean) obj).booleanValue();
                this.holder.u.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 11:
                ((Number) obj).intValue();
                this.holder.w.h((Integer) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 12:
                ((Boolean) obj).booleanValue();
                this.holder.y.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            case 13:
                ((Boolean) obj).booleanValue();
                this.holder.C.h((Boolean) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
            // Any kind not listed above, such as 14 or a negative value, writes an Integer to E.
            default:
                ((Number) obj).intValue();
                this.holder.E.h((Integer) obj);
                Launcher.h(this.mutableState);
                return z3.q_2.a;
        }
    }
}
