/*
 * Supplies the conversation's extension plug-ins as one entry whose click opens a dialog with
 * three text fields. Pressing the positive button copies them into a new AssistanceMessage and
 * sends it through the current ConversationFragment. The same single plug-in is returned whatever
 * the conversation type and target.
 */
package com.bralavel.www.message;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.IExtensionConfig;
import io.rong.imkit.conversation.extension.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * The chat's "+" panel: a single plug-in that sends an AssistanceMessage filled in a dialog.
 */
public class MyExtensionModule implements IExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        // singletonList gives an immutable list, so callers cannot add or remove plug-ins from it.
        return Collections.singletonList(new IPluginModule() {
            @Override
            public String getTitle(Context context) {
                return "咨询信息";
            }

            @Override
            public void onClick(Fragment currentFragment, int index) {
                // The cast requires the kit to pass a ConversationFragment here; any other
                // Fragment throws ClassCastException.
                showAssistanceDialog((ConversationFragment) currentFragment);
            }
        });
    }

    private void showAssistanceDialog(ConversationFragment fragment) {
        Context context = fragment.requireContext();
        EditText age = new EditText(context);
        age.setHint("年龄");
        // Number input only limits the keyboard; the value is still read as text, so an empty
        // field sends an empty age.
        age.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditText sex = new EditText(context);
        sex.setHint("性别");
        EditText desc = new EditText(context);
        desc.setHint("问题描述");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(age);
        layout.addView(sex);
        layout.addView(desc);
        new AlertDialog.Builder(context)
                .setTitle("咨询信息")
                .setView(layout)
                .setPositiveButton("发送", (dialog, which) -> {
                    AssistanceMessage message = new AssistanceMessage();
                    // Fields are read only when the button is pressed, so the last typed text is
                    // sent; the cancel button has no listener and only closes the dialog.
                    message.setMsgAge(age.getText().toString());
                    message.setMsgSex(sex.getText().toString());
                    message.setMsgDescContent(desc.getText().toString());
                    fragment.sendMessage(message);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
