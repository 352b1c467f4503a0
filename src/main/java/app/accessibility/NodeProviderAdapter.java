/*
 * Answers Android's accessibility node queries for virtual views by forwarding each one to a
 * NodeDelegate. Platform AccessibilityNodeInfo objects reach the delegate wrapped in a
 * NodeInfoWrapper, and wrappers coming back are unwrapped to their info field. When the delegate
 * returns no wrapper, null goes back to the platform. Text search is answered without consulting
 * the delegate.
 */
package app.accessibility;

import semantics.NodeDelegate;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeDelegate delegate;

    public NodeProviderAdapter(NodeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle arguments) {
        // The delegate receives the platform's info through a wrapper together with the unchanged
        // key and arguments.
        NodeInfoWrapper info = new NodeInfoWrapper(accessibilityNodeInfo);
        this.delegate.addExtraData(virtualViewId, info, extraDataKey, arguments);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper nodeInfo = this.delegate.createNodeInfo(virtualViewId);
        // A null wrapper from the delegate means there is no node for this id, so null is returned
        // instead of dereferencing the wrapper.
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search is not supported.
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper focused = this.delegate.findFocus(focus);
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The delegate's boolean is returned as is, telling the platform whether the action on
        // that virtual view was handled.
        return this.delegate.performAction(virtualViewId, action, arguments);
    }
}
