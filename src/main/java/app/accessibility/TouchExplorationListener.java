/*
 * Reacts to touch exploration being switched on or off by changing whether the holder's view is
 * important for accessibility. This happens only when the holder's AutoCompleteTextView exists and
 * is not editable. Equality and hash code come from the wrapped target, so two listeners around
 * the same target compare equal and hash alike.
 */
package app.accessibility;

import delegates.TouchExplorationDelegate;
import dropdown.AutoCompleteHolder;
import textinput.TextInputChecks;
import views.ImportanceHolder;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationDelegate target;

    public TouchExplorationListener(TouchExplorationDelegate target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TouchExplorationListener) && this.target.equals(((TouchExplorationListener) obj).target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The target's holder must be an AutoCompleteHolder; any other type fails here with
        // ClassCastException.
        AutoCompleteHolder autoCompleteHolder = (AutoCompleteHolder) this.target.holder;
        AutoCompleteTextView autoCompleteTextView = autoCompleteHolder.autoCompleteTextView;
        // A missing text view or an editable one leaves importance unchanged.
        if (autoCompleteTextView == null || TextInputChecks.isEditable(autoCompleteTextView)) {
            return;
        }
        // Enabling exploration hides the view.
        int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        // Reads ImportanceHolder's table before the view is updated.
        int[] ids = ImportanceHolder.ids;
        // Importance is set on the holder's view field rather than directly on
        // autoCompleteTextView.
        autoCompleteHolder.view.setImportantForAccessibility(importance);
    }
}
