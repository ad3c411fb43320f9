/*
 * Builds its own single-line EditText in the constructor and adds it at full width. A text watcher
 * passes each change to the listener, and an editor-action listener passes the keyboard's search
 * key. The listener can be set any time after construction. Events that happen before it is set
 * are dropped.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.callerio.news.listener.SimpleTextWatcher;

/**
 * Search box: reports each edit as a query and the keyboard's search action as a submit.
 */
public class SearchView extends LinearLayout {
    private final EditText mEditor;
    private OnSearchListener mListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditor = new EditText(context);
        mEditor.setSingleLine();
        // IME_ACTION_SEARCH makes the keyboard show a search key, and its action id arrives in the
        // action listener below.
        mEditor.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null) {
                    mListener.onQuery(s);
                }
            }
        });
        mEditor.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && mListener != null) {
                mListener.onSubmit(mEditor.getText());
                // Returning true marks the action as handled. Other actions, or a missing
                // listener, return false and leave the default handling in place.
                return true;
            }
            return false;
        });
        addView(mEditor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Gives direct access to the inner editor. Text set through it still reaches onQuery through
     * the watcher.
     */
    public EditText getmEditor() {
        return mEditor;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        mListener = listener;
    }

    public interface OnSearchListener {
        void onQuery(CharSequence text);

        void onSubmit(CharSequence text);
    }
}
