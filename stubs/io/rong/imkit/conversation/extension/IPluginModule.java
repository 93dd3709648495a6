// Stand-in for RongCloud IMKit's IPluginModule: one item of the "+" panel.
package io.rong.imkit.conversation.extension;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface IPluginModule {
    String getTitle(Context context);

    /** currentFragment is the ConversationFragment showing the panel. */
    void onClick(Fragment currentFragment, int index);
}
