/*
 * A dialog fragment that shows one text input with the caller's hint and a send button. The hint
 * and listener come in through the constructor and are kept in final fields. onCreateView reads
 * the hint into the input and wires send to the listener.
 */
package com.lorromex.aijiyuan._activity._news._details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.lorromex.daxiangbang.R;

/**
 * A comment box: an input showing the hint and a send button. Send closes the box and hands the
 * typed text to the listener, which checks it.
 */
public class CommentDialog extends DialogFragment {
    /**
     * Applied to the input each time the view is created.
     */
    private final String hint;
    private final OnSendListener listener;

    public CommentDialog(String hint, OnSendListener listener) {
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_comment, container, false);
        EditText etContent = root.findViewById(R.id.et_content);
        etContent.setHint(hint);
        root.findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The box closes before the listener runs, and the raw text is passed on. Empty or
            // whitespace-only input still reaches onSend, so any rejection must happen in the
            // listener.
            dismiss();
            listener.onSend(etContent.getText().toString());
        });
        return root;
    }

    /**
     * Called once per send tap with the text exactly as typed.
     */
    public interface OnSendListener {
        void onSend(String content);
    }
}
