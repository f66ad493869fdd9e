// Stand-in for the UI library's wingsoft.component.TextEditorComponent: the text editor (a Swing
// text area) with find, copy, select all, and appending at the caret.
package wingsoft.component;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

public class TextEditorComponent extends JTextArea
{
    public TextEditorComponent()
    {
    }

    /** Selects the next (or, searching backwards, the previous) match from the caret, if any. */
    public void find(SearchPatternImpl pattern)
    {
        String text = getText();
        String what = pattern.getText();
        if (!pattern.isMatchCase()) {
            text = text.toLowerCase();
            what = what.toLowerCase();
        }
        if (what.length() == 0) {
            return;
        }
        int at = pattern.isBackward() ? text.lastIndexOf(what, getSelectionStart() - 1)
                                      : text.indexOf(what, getSelectionEnd());
        if (at >= 0) {
            select(at, at + what.length());
            getCaret().setSelectionVisible(true);
        }
    }

    public String getSelectedString()
    {
        String s = getSelectedText();
        return (s == null) ? "" : s;
    }

    /** Inserts the text at the caret and moves the caret behind it. */
    public void appendString(String text)
    {
        int at = getCaretPosition();
        insert(text, at);
        setCaretPosition(at + text.length());
    }

    public void enterNewline()
    {
        appendString("\n");
    }

    /** Moves the caret to the end of the text. */
    public void endFile()
    {
        setCaretPosition(getDocument().getLength());
    }

    /** Moves the caret to the end of its line. */
    public void endLine()
    {
        try {
            int line = getLineOfOffset(getCaretPosition());
            int end = getLineEndOffset(line);
            // The last line has no newline to stop before.
            if (end > 0 && end <= getDocument().getLength() && getText(end - 1, 1).equals("\n")) {
                end--;
            }
            setCaretPosition(end);
        } catch (BadLocationException e) {
        }
    }
}
