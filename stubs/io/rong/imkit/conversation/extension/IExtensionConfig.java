// Stand-in for RongCloud IMKit's IExtensionConfig: the plug-ins of the conversation's "+" panel.
package io.rong.imkit.conversation.extension;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionConfig {
    List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId);
}
