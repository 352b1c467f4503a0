/*
 * Renders one fixed piece of the process edit screen, a text label or an icon, chosen by a byte
 * id. The id is set once in the constructor and stored in a final field, so each instance always
 * renders the same branch. When invoke is called with a GapComposer and an Integer change mask, it
 * reads the id and goes to one of 29 numbered cases (0 to 28), or to the default case for any
 * other value. Each branch either emits its element through a library or helper call, or tells the
 * composer to skip to the end of the current group. Every path returns Unit.INSTANCE.
 */
package com.evdanex.tools.veltavik.ui.process.edit;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.GapComposer;
import androidx.core.os.BundleKt;
import androidx.sqlite.SQLite;

import com.evdanex.tools.veltavik.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared holder for the composable lambda bodies of the process edit screen; the id selects which one runs.
public final class ComposableSingletons$ProcessEditKt$$ExternalSyntheticLambda1 implements Function2 {
    /**
     * The selector read by invoke's switch; it is final, so the branch an instance renders never
     * changes after construction.
     */
    public final byte $r8$classId;


    /**
     * Callers pick the element to render only through this value; no other state is kept, so two
     * instances with the same id behave the same.
     */
    public ComposableSingletons$ProcessEditKt$$ExternalSyntheticLambda1(byte classId) {
        this.$r8$classId = classId;
    }


    /**
     * Takes the composer as the first argument and a boxed Integer change mask as the second; a
     * null second argument throws NullPointerException on unboxing, and any non-Integer throws
     * ClassCastException before any case runs.
     */
    public final Object invoke(Object composerObject, Object changedObject) {
        byte id = this.$r8$classId;
        // Only the low two bits of this mask affect the branches below: bit 0 goes to
        // shouldExecute, and the pair is compared with 2.
        int changed = ((Integer) changedObject).intValue();
        // Every branch returns this same value, whether it rendered or skipped, so callers get no
        // signal of which path ran.
        Unit unit = Unit.INSTANCE;
        // Several ids render identical output (1, 2, 3 and 10 all show "After"; 4, 25 and 26 the
        // back icon; 12 and 16, 13 and 18, 9 and 19, 15 and 21 likewise), so renumbering or
        // merging cases changes which element an existing id shows.
        switch (id) {
            case 0:
                GapComposer gapComposer = (GapComposer) composerObject;
                // The composer decides whether to run the body from two inputs. For example, mask
                // 6 gives 6 & 1 = 0 and 6 & 3 = 2, so the second argument is false; mask 7 gives 1
                // and 3, so it is true; mask 0 gives 0 and 0, so it is also true. Every case uses
                // this same test.
                if (gapComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only the string differs between the Text_Nvy7gAk calls in this switch; the
                    // trailing 6, 0 and 262142 are the same in cases 0, 20, 22 and the default, so
                    // a new text case can copy them unchanged.
                    TextKt.Text_Nvy7gAk("Select next Process", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false; nothing is emitted, and the composer
                    // moves past the current group so its earlier content stands.
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            case 1:
                GapComposer gapComposer2 = (GapComposer) composerObject;
                if (gapComposer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the SQLite.SmallBodyText helper with the same 6 argument as the other
                    // SmallBodyText cases (1, 2, 3, 8, 10, 14, 17).
                    SQLite.SmallBodyText("After", null, gapComposer2, 6);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                GapComposer gapComposer3 = (GapComposer) composerObject;
                if (gapComposer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SQLite.SmallBodyText("After", null, gapComposer3, 6);
                } else {
                    gapComposer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                GapComposer gapComposer4 = (GapComposer) composerObject;
                if (gapComposer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SQLite.SmallBodyText("After", null, gapComposer4, 6);
                } else {
                    gapComposer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                GapComposer gapComposer5 = (GapComposer) composerObject;
                if (gapComposer5.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The drawable id goes through BundleKt.painterResource with the same composer
                    // before Icon_ww6aTOc runs, and the string is the icon's content description.
                    // All icon cases pass 56 and 12 unchanged.
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.arrow_back_24px, gapComposer5), "Back", null, 0L, gapComposer5, 56, 12);
                } else {
                    gapComposer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                GapComposer gapComposer6 = (GapComposer) composerObject;
                if (gapComposer6.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same pattern as case 4, but with the play arrow drawable and the description
                    // "Start".
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.play_arrow_24px, gapComposer6), "Start", null, 0L, gapComposer6, 56, 12);
                } else {
                    gapComposer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                GapComposer gapComposer7 = (GapComposer) composerObject;
                if (gapComposer7.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.edit_24px, gapComposer7), "Edit", null, 0L, gapComposer7, 56, 12);
                } else {
                    gapComposer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                GapComposer gapComposer8 = (GapComposer) composerObject;
                if (gapComposer8.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses BodyText, not SmallBodyText; the only other BodyText cases are 15 and
                    // 21, which show the missing-process warning.
                    SQLite.BodyText("Sound is on", null, gapComposer8, 6);
                } else {
                    gapComposer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                GapComposer gapComposer9 = (GapComposer) composerObject;
                if (gapComposer9.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SQLite.SmallBodyText("Sounds", null, gapComposer9, 6);
                } else {
                    gapComposer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                GapComposer gapComposer10 = (GapComposer) composerObject;
                if (gapComposer10.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shares its drawable and description with case 19, so either id gives the
                    // same icon.
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.skip_next_24px, gapComposer10), "Process End", null, 0L, gapComposer10, 56, 12);
                } else {
                    gapComposer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                GapComposer gapComposer11 = (GapComposer) composerObject;
                if (gapComposer11.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SQLite.SmallBodyText("After", null, gapComposer11, 6);
                } else {
                    gapComposer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                GapComposer gapComposer12 = (GapComposer) composerObject;
                if (gapComposer12.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The timer drawable appears only here, under the description "Process Times".
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.timer_24px, gapComposer12), "Process Times", null, 0L, gapComposer12, 56, 12);
                } else {
                    gapComposer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                GapComposer gapComposer13 = (GapComposer) composerObject;
                if (gapComposer13.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Identical to case 16; both show the music note with "Process Sounds".
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.music_note_24px, gapComposer13), "Process Sounds", null, 0L, gapComposer13, 56, 12);
                } else {
                    gapComposer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                GapComposer gapComposer14 = (GapComposer) composerObject;
                if (gapComposer14.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Identical to case 18; both show the error drawable with "Problem".
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.error_24px, gapComposer14), "Problem", null, 0L, gapComposer14, 56, 12);
                } else {
                    gapComposer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                GapComposer gapComposer15 = (GapComposer) composerObject;
                if (gapComposer15.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SQLite.SmallBodyText("Times", null, gapComposer15, 6);
                } else {
                    gapComposer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                GapComposer gapComposer16 = (GapComposer) composerObject;
                if (gapComposer16.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same message as case 21; the string is duplicated, not shared, so a wording
                    // change must be made in both places.
                    SQLite.BodyText("This process chains into a process that does not exist!", null, gapComposer16, 6);
                } else {
                    gapComposer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                GapComposer gapComposer17 = (GapComposer) composerObject;
                if (gapComposer17.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.music_note_24px, gapComposer17), "Process Sounds", null, 0L, gapComposer17, 56, 12);
                } else {
                    gapComposer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                GapComposer gapComposer18 = (GapComposer) composerObject;
                if (gapComposer18.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SQLite.SmallBodyText("Sounds", null, gapComposer18, 6);
                } else {
                    gapComposer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                GapComposer gapComposer19 = (GapComposer) composerObject;
                if (gapComposer19.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.error_24px, gapComposer19), "Problem", null, 0L, gapComposer19, 56, 12);
                } else {
                    gapComposer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                GapComposer gapComposer20 = (GapComposer) composerObject;
                if (gapComposer20.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.skip_next_24px, gapComposer20), "Process End", null, 0L, gapComposer20, 56, 12);
                } else {
                    gapComposer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                GapComposer gapComposer21 = (GapComposer) composerObject;
                if (gapComposer21.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Text label "Start", unlike case 5, which shows a play icon with the same
                    // description.
                    TextKt.Text_Nvy7gAk("Start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer21, 6, 0, 262142);
                } else {
                    gapComposer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                GapComposer gapComposer22 = (GapComposer) composerObject;
                if (gapComposer22.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SQLite.BodyText("This process chains into a process that does not exist!", null, gapComposer22, 6);
                } else {
                    gapComposer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                GapComposer gapComposer23 = (GapComposer) composerObject;
                if (gapComposer23.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The only case whose label mentions unlinking; it sits next to "Select next
                    // Process" in case 0 as the text choices for the chained process.
                    TextKt.Text_Nvy7gAk("None, unlink", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer23, 6, 0, 262142);
                } else {
                    gapComposer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                GapComposer gapComposer24 = (GapComposer) composerObject;
                if (gapComposer24.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text_Nvy7gAk("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer24, 6, 0, 262142);
                } else {
                    gapComposer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                GapComposer gapComposer25 = (GapComposer) composerObject;
                if (gapComposer25.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the delete drawable like case 27, but with the longer description
                    // "Delete the process", so the two icons are announced differently.
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.delete_24px, gapComposer25), "Delete the process", null, 0L, gapComposer25, 56, 12);
                } else {
                    gapComposer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                GapComposer gapComposer26 = (GapComposer) composerObject;
                if (gapComposer26.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.arrow_back_24px, gapComposer26), "Back", null, 0L, gapComposer26, 56, 12);
                } else {
                    gapComposer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                GapComposer gapComposer27 = (GapComposer) composerObject;
                if (gapComposer27.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Third copy of the back arrow icon, after cases 4 and 25; each id is still
                    // distinct for callers.
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.arrow_back_24px, gapComposer27), "Back", null, 0L, gapComposer27, 56, 12);
                } else {
                    gapComposer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                GapComposer gapComposer28 = (GapComposer) composerObject;
                if (gapComposer28.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shorter "Delete" description than case 24, with the same drawable.
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.delete_24px, gapComposer28), "Delete", null, 0L, gapComposer28, 56, 12);
                } else {
                    gapComposer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                GapComposer gapComposer29 = (GapComposer) composerObject;
                if (gapComposer29.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The add drawable appears only here; its text counterpart is the default
                    // branch.
                    IconKt.Icon_ww6aTOc(BundleKt.painterResource(R.drawable.add_24px, gapComposer29), "Add a process", null, 0L, gapComposer29, 56, 12);
                } else {
                    gapComposer29.skipToGroupEnd();
                }
                return unit;
            // Reached for any id outside 0 to 28, including negative bytes; an out-of-range id
            // shows "Add a Process" and raises no error.
            default:
                GapComposer gapComposer30 = (GapComposer) composerObject;
                if (gapComposer30.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The text form of the add action, with the same fixed trailing arguments as
                    // the other Text_Nvy7gAk cases.
                    TextKt.Text_Nvy7gAk("Add a Process", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer30, 6, 0, 262142);
                } else {
                    gapComposer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
